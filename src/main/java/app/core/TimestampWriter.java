/*
 * An edit function that writes its stored time under HeartBeatStorage.TIMESTAMP_KEY in the
 * preferences passed to invoke, then returns null.
 */
package app.core;

import datastore.MutablePrefs;

import functional.Function;

public final class TimestampWriter implements Function {
    public final long timestamp;

    public TimestampWriter(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object prefs) {
        ((MutablePrefs) prefs).put(HeartBeatStorage.TIMESTAMP_KEY, timestamp);
        return null;
    }
}
