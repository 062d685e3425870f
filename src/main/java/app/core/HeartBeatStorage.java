/*
 * Keeps heartbeat dates in a SharedPreferences file named after a storage key and answers queries
 * over them. Each set-valued entry holds UTC day strings, which formatDate produces. getAllResults
 * reads a fresh snapshot into one sorted result per key. findKeyForDate and removeDate change only
 * the MutablePrefs they are given, such as the one PrefStore.edit hands its function, so their
 * changes last only when that edit writes back.
 */
package app.core;

import android.content.Context;

import datastore.MutablePrefs;
import datastore.PrefKey;
import datastore.PrefStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Heartbeat prefs: one date set per user agent, plus the fixed keys below ('#' never starts an
 * agent).
 */
public final class HeartBeatStorage {
    public static final PrefKey TIMESTAMP_KEY = new PrefKey("#timestamp");
    public static final PrefKey LAST_DATE_KEY = new PrefKey("#last-date");
    public static final PrefKey COUNT_KEY = new PrefKey("#count");
    public final PrefStore store;

    public HeartBeatStorage(Context context, String storageKey) {
        // Mode 0 is Context.MODE_PRIVATE, and distinct storage keys get distinct files, so their
        // entries never mix.
        store = new PrefStore(context.getSharedPreferences("HeartBeat." + storageKey, 0));
    }

    public String formatDate(long millis) {
        // SimpleDateFormat keeps mutable state, so building one per call avoids sharing it between
        // threads; Locale.ROOT keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        // The day is taken in UTC rather than the device zone, so a given instant gives the same
        // string everywhere; for example, 0 millis formats as 1970-01-01.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(millis);
    }

    public ArrayList getAllResults() {
        ArrayList results = new ArrayList();
        for (Map.Entry e : (Set<Map.Entry>) store.read().asMap().entrySet()) {
            // Non-set values such as the count are skipped, and so are sets a clear has emptied.
            if (e.getValue() instanceof Set && !((Set) e.getValue()).isEmpty()) {
                ArrayList dates = new ArrayList((Set) e.getValue());
                // yyyy-MM-dd strings sort lexically in date order, so each list runs oldest first.
                Collections.sort(dates);
                results.add(new HeartBeatResult(((PrefKey) e.getKey()).name, dates));
            }
        }
        return results;
    }

    public PrefKey findKeyForDate(MutablePrefs prefs, String date) {
        // Returns the first key, in HashMap iteration order, whose set contains the date, or null
        // when no set holds it.
        for (Map.Entry e : (Set<Map.Entry>) prefs.asMap().entrySet()) {
            if (e.getValue() instanceof Set && ((Set) e.getValue()).contains(date)) {
                return (PrefKey) e.getKey();
            }
        }
        return null;
    }

    // Leaves the count alone: the caller re-adds the date under another agent.
    public void removeDate(MutablePrefs prefs, String date) {
        PrefKey key = findKeyForDate(prefs, date);
        if (key != null) {
            // The set is copied before removal because a set that came from
            // SharedPreferences.getAll must not be modified in place.
            HashSet dates = new HashSet((Set) prefs.get(key));
            dates.remove(date);
            prefs.putSet(key, dates);
        }
    }
}
