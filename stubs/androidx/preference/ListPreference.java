// Stand-in for the androidx list preference.
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    private CharSequence[] entries;
    private CharSequence[] entryValues;
    private String value;

    public ListPreference(Context context) {
        super(context);
    }

    public void setEntries(CharSequence[] entries) {
        this.entries = entries;
    }

    public void setEntryValues(CharSequence[] entryValues) {
        this.entryValues = entryValues;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The entry shown for the chosen value, or null when no value matches. */
    public CharSequence getEntry() {
        // With duplicate entry values this returns the first match; androidx returns the last.
        if (value != null && entryValues != null && entries != null) {
            for (int i = 0; i < entryValues.length; i++) {
                if (value.equals(entryValues[i].toString())) {
                    return entries[i];
                }
            }
        }
        return null;
    }
}
