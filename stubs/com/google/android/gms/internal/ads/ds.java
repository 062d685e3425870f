// Stand-in for the ads SDK's futures helper: y0 bounds a future by a timeout.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ds {
    final CompletableFuture<Object> f;

    ds(CompletableFuture<Object> f) {
        this.f = f;
    }

    public static ds y0(Object future, int timeout, TimeUnit unit, Object scheduler) {
        return new ds(((CompletableFuture<Object>) future).orTimeout(timeout, unit));
    }

    // Runs r on e once the future is done.
    public void a(Runnable r, Executor e) {
        f.whenCompleteAsync((v, t) -> r.run(), e);
    }
}
