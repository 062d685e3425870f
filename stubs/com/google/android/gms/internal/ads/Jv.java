// Stand-in for the crypto library's key serializer; a is the class it serializes.
package com.google.android.gms.internal.ads;

public class Jv {
    public final Class<?> a;

    public Jv(Class<?> a) {
        this.a = a;
    }
}
