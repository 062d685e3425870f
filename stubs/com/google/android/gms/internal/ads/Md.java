// Stand-in for the ads SDK's ad web view: keeps what the gmsg handlers ask of it in calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Md implements j1.a_2, E8 {
    final Context c;
    public final cp u = new cp();
    public final ep U = new ep();
    public final List<String> calls = new ArrayList<>();
    public boolean expanded;
    public String signals;
    public k1.b_2 launch;

    public Md(Context c) {
        this.c = c;
    }

    void rec(Object... a) {
        calls.add(Arrays.toString(a));
    }

    public Context getContext() {
        return c;
    }

    public cp u() {
        return u;
    }

    public ep U() {
        return U;
    }

    public boolean n0() {
        return expanded;
    }

    public void L0(int orientation, boolean customClose, boolean close) {
        expanded = true;
        rec("L0", orientation, customClose, close);
    }

    public void I0(boolean customClose, int orientation, String url, boolean close, boolean lockScreen) {
        rec("I0", customClose, orientation, url, close, lockScreen);
    }

    public void B0(boolean customClose, int orientation, String html, String baseUrl, boolean close) {
        rec("B0", customClose, orientation, html, baseUrl, close);
    }

    // Click-signal sources for e8.b: the signals, this view, its context.
    public Object N0() {
        return signals;
    }

    public Object J() {
        return this;
    }

    public Object g() {
        return c;
    }

    public void P0(k1.b_2 launch, boolean close) {
        this.launch = launch;
        rec("P0", close);
    }

    public void a(String event, Map data) {
        rec("a", event, data);
    }
}
