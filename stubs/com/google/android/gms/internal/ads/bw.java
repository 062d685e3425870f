// Stand-in for the crypto library's parameters serialization type (a class token only).
package com.google.android.gms.internal.ads;

public class bw {
}
