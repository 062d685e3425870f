/*
 * Schedules heartbeat work on the supplied executor. getHeartBeatsJson runs kind 0 of
 * HeartBeatTask to read and encode the stored results, and storeHeartBeat runs the other kind to
 * record a date for the current user agent. Both skip the work when ContextChecks.isReady fails.
 * The storage object is created lazily from the context and storage key.
 */
package app.core;

import android.content.Context;

import application.StorageLoader;

import compat.ContextChecks;

import components.LazyValue;

import providers.ValueProvider;

import support.Util;

import tasks.Task;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements HeartBeatReporter, HeartBeatRecorder {
    /**
     * Created on its first get; the tasks lock this controller before reading it.
     */
    public final LazyValue storage;
    public final ValueProvider agentProvider;
    public final Set consumers;
    public final Executor executor;
    public final Context context;

    public HeartBeatController(Context context, String storageKey, Set consumers, ValueProvider agentProvider, Executor executor) {
        this.storage = new LazyValue(new StorageLoader(context, storageKey));
        this.consumers = consumers;
        this.executor = executor;
        this.agentProvider = agentProvider;
        this.context = context;
    }

    /**
     * Returns a task already completed with an empty string when the context is not ready.
     */
    public final Task getHeartBeatsJson() {
        if (!ContextChecks.isReady(this.context)) {
            return Util.forResult("");
        }
        return Util.callOn(this.executor, new HeartBeatTask(this, 0));
    }

    public final void storeHeartBeat() {
        // With no registered consumers, no heartbeat is stored.
        if (this.consumers.size() <= 0) {
            Util.forResult(null);
            return;
        }
        if (!ContextChecks.isReady(this.context)) {
            Util.forResult(null);
        } else {
            Util.callOn(this.executor, new HeartBeatTask(this, 1));
        }
    }
}
