/*
 * Applied to the mutable preferences, it keeps each date under a single agent and keeps a running
 * count of stored dates together with the last stored date. When a new date would bring the count
 * to 30, the earliest stored date is removed first. A count of 29 is therefore followed by 28
 * after removal and back to 29 after the add, so the count never reaches 30.
 */
package app.core;

import datastore.MutablePrefs;
import datastore.PrefKey;

import functional.Function;

import storeutil.PrefReader;

import support.Util;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Storage edit that adds a date under an agent's key.
 */
public final class HeartBeatUpdate implements Function {
    public final PrefKey agentKey;
    public final String date;
    public final HeartBeatStorage storage;
    public final String agent;

    public HeartBeatUpdate(HeartBeatStorage storage, String date, String agent, PrefKey agentKey) {
        this.storage = storage;
        this.date = date;
        this.agent = agent;
        this.agentKey = agentKey;
    }

    @Override
    public final Object invoke(Object obj) {
        MutablePrefs prefs = (MutablePrefs) obj;
        // When the date matches the last stored date, the only change is moving that date to this
        // agent when another agent's key holds it. The count is left untouched.
        if (((String) PrefReader.readOrDefault(prefs, HeartBeatStorage.LAST_DATE_KEY, "")).equals(date)) {
            PrefKey existingKey = storage.findKeyForDate(prefs, date);
            if (existingKey != null && !existingKey.name.equals(agent)) {
                synchronized (storage) {
                    storage.removeDate(prefs, date);
                    // The stored set is copied into a new HashSet before the date is added, so
                    // putSet receives a fresh set.
                    HashSet dates = new HashSet((Collection) PrefReader.readOrDefault(prefs, agentKey, new HashSet()));
                    dates.add(date);
                    prefs.putSet(agentKey, dates);
                }
            }
        } else {
            PrefKey countKey = HeartBeatStorage.COUNT_KEY;
            long count = ((Long) PrefReader.readOrDefault(prefs, countKey, 0L)).longValue();
            // Eviction happens only when adding would make the count exactly 30; for example, a
            // count of 29 triggers it.
            if (count + 1 == 30) {
                synchronized (storage) {
                    PrefKey lockedCountKey = HeartBeatStorage.COUNT_KEY;
                    // The count is read again inside the storage lock before it is used to compute
                    // the new value.
                    long lockedCount = ((Long) PrefReader.readOrDefault(prefs, lockedCountKey, 0L)).longValue();
                    String oldestKeyName = "";
                    Set<String> oldestSet = new HashSet();
                    String oldestDate = null;
                    // Find the earliest stored date across all date sets and drop it.
                    for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                        if (entry.getValue() instanceof Set) {
                            for (String candidate : (Set<String>) entry.getValue()) {
                                // String compareTo selects the lexicographically smallest date.
                                // That is the earliest date only when the date format orders as
                                // text in time order.
                                if (oldestDate == null || oldestDate.compareTo(candidate) > 0) {
                                    oldestKeyName = ((PrefKey) entry.getKey()).name;
                                    oldestSet = (Set) entry.getValue();
                                    oldestDate = candidate;
                                }
                            }
                        }
                    }
                    HashSet remaining = new HashSet(oldestSet);
                    remaining.remove(oldestDate);
                    // The key is rebuilt from the name of the owner of the oldest date, and the
                    // shrunk set is written back under it.
                    prefs.putSet(Util.stringSetKey(oldestKeyName), remaining);
                    // Lowering the count by one means the add below restores the count to
                    // lockedCount.
                    count = lockedCount - 1;
                    prefs.put(lockedCountKey, count);
                }
            }
            HashSet dates = new HashSet((Collection) PrefReader.readOrDefault(prefs, agentKey, new HashSet()));
            dates.add(date);
            prefs.putSet(agentKey, dates);
            prefs.put(countKey, count + 1);
            // Recording the last date sends later calls on the same day into the first branch.
            prefs.put(HeartBeatStorage.LAST_DATE_KEY, date);
        }
        return null;
    }

}
