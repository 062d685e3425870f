// Stand-in for the ads SDK's cache owner (kind 9 holds one).
package com.google.android.gms.internal.ads;

public class re {
}
