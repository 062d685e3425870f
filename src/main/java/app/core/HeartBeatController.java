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

/**
 * Records and reports heartbeats. Storage is loaded lazily, on first use by a task.
 */
public final class HeartBeatController implements HeartBeatReporter, HeartBeatRecorder {
    public final LazyValue storage;
    public final ValueProvider agentProvider;
    public final Set consumers;
    public final Executor executor;
    public final Context context;

    public HeartBeatController(Context context, String storageKey, Set consumers, ValueProvider agentProvider, Executor executor) {
        LazyValue lazyStorage = new LazyValue(new StorageLoader(context, storageKey));
        this.storage = lazyStorage;
        this.consumers = consumers;
        this.executor = executor;
        this.agentProvider = agentProvider;
        this.context = context;
    }

    /**
     * Returns an empty string, without touching storage, while the context is not ready.
     */
    public final Task getHeartBeatsJson() {
        Context context = this.context;
        if (!ContextChecks.isReady(context)) {
            return Util.forResult("");
        }
        HeartBeatTask heartBeatTask = new HeartBeatTask(this, 0);
        return Util.callOn(this.executor, heartBeatTask);
    }

    /**
     * Does nothing when no consumers are registered or the context is not ready. The results of
     * forResult are discarded.
     */
    public final void storeHeartBeat() {
        if (this.consumers.size() <= 0) {
            Util.forResult(null);
            return;
        }
        Context context = this.context;
        if (!ContextChecks.isReady(context)) {
            Util.forResult(null);
        } else {
            // Recording runs on the executor, so this method returns before the date is stored.
            HeartBeatTask heartBeatTask = new HeartBeatTask(this, 1);
            Util.callOn(this.executor, heartBeatTask);
        }
    }
}
