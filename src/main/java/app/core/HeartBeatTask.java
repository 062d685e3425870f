/*
 * A callable the controller's executor runs in one of two kinds. Kind 0 reads all stored results,
 * applies a StorageEdit of kind 2, and returns the results as a version-2 JSON document, gzipped
 * and then Base64-encoded URL-safe with no wrapping or padding. The other kind records the current
 * date for the current user agent through a HeartBeatUpdate edit. Both kinds hold the controller's
 * monitor and then the storage's, so two tasks on one controller never run their bodies at the
 * same time.
 */
package app.core;

import android.util.Base64;
import android.util.Base64OutputStream;

import datastore.PrefKey;

import edits.StorageEdit;

import platform.UserAgentProvider;

import support.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatTask implements Callable {
    public final int kind;
    public final HeartBeatController owner;

    public HeartBeatTask(HeartBeatController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                synchronized (this.owner) {
                    HeartBeatStorage storage = (HeartBeatStorage) this.owner.storage.get();
                    // The results are read before the edit is applied, so the JSON reflects the
                    // stored state before the edit.
                    ArrayList results = storage.getAllResults();
                    synchronized (storage) {
                        storage.store.edit(new StorageEdit(storage, 2));
                    }
                    JSONArray heartbeats = new JSONArray();
                    for (int i = 0; i < results.size(); i++) {
                        HeartBeatResult heartBeatResult = (HeartBeatResult) results.get(i);
                        // Each entry looks like {"agent":"a","dates":["d1","d2"]} inside
                        // {"heartbeats":[...],"version":"2"}.
                        JSONObject entry = new JSONObject();
                        entry.put("agent", heartBeatResult.userAgent);
                        entry.put("dates", new JSONArray(heartBeatResult.usedDates));
                        heartbeats.put(entry);
                    }
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", heartbeats);
                    payload.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The streams are chained as gzip into Base64 into the byte buffer, so the
                    // JSON is compressed first and the compressed bytes are then encoded.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    // Closes both streams, keeping any close failure as a suppressed exception.
                    try {
                        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
                        } catch (Throwable writeError) {
                            try {
                                gzipOutputStream.close();
                            } catch (Throwable closeError) {
                                writeError.addSuppressed(closeError);
                            }
                            throw writeError;
                        }
                        // Closing gzip writes its trailer into the Base64 stream, and closing
                        // Base64 then emits its final partial block. Both closes must happen
                        // before the buffer is read.
                        gzipOutputStream.close();
                    } catch (Throwable error) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    base64OutputStream.close();
                    // Base64 output is ASCII, so decoding it as UTF-8 reproduces it exactly.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                synchronized (this.owner) {
                    HeartBeatStorage storage = (HeartBeatStorage) this.owner.storage.get();
                    // The time is captured once, and its formatted date is what gets stored.
                    long currentTimeMillis = System.currentTimeMillis();
                    String agent = ((UserAgentProvider) this.owner.agentProvider.get()).getUserAgent();
                    synchronized (storage) {
                        // The date is formatted and the agent's key built under the storage lock
                        // before the edit is submitted.
                        String date = storage.formatDate(currentTimeMillis);
                        PrefKey agentKey = Util.stringSetKey(agent);
                        storage.store.edit(new HeartBeatUpdate(storage, date, agent, agentKey));
                    }
                }
                return null;
        }
    }
}
