// Stand-in for the ads SDK's signal hasher; d.a is the key, e runs callbacks, g schedules.
package com.google.android.gms.internal.ads;

import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class Ve {
    public final Ve d = this;
    public Object a;
    public Executor e;
    public Object g;

    // A future of the signal hashed with the key.
    public Object b(String s, Object key, Random r) {
        return CompletableFuture.completedFuture(Integer.toHexString(Objects.hash(key, s)));
    }
}
