/*
 * Single-method contract for recording a heartbeat; implementations choose the storage.
 */
package app.core;

public interface HeartBeatRecorder {
    void storeHeartBeat();
}
