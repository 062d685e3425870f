/*
 * Contract for producing the stored heartbeats as JSON through an asynchronous Task.
 */
package app.core;

import tasks.Task;

public interface HeartBeatReporter {
    Task getHeartBeatsJson();
}
