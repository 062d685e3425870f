// Stand-in for the crypto library's parameters serializer; a is the class it serializes.
package com.google.android.gms.internal.ads;

public class Tv {
    public final Class<?> a;

    public Tv(Class<?> a) {
        this.a = a;
    }
}
