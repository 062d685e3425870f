// Stand-in for the Flutter method call, which also serves as two listeners of the consent form load.
package com.google.android.gms.internal.ads;

import app.consent.ConsentMessageHandler;

import java.util.Map;

public class Sh {
    public Object k;
    public Object a;
    public Object b;

    // A method call: the method name and its arguments map.
    public Sh(Object method, Object arguments) {
        k = method;
        a = arguments;
    }

    // Kind 18: the load success listener of a handler, replying to result.
    public Sh(Object handler, Object result, int kind, boolean unused) {
        a = handler;
        b = result;
    }

    // Kind 15: the form's arguments; the stand-in form doesn't need them.
    public Sh(int kind, Object a, Object b) {
    }

    public Object h(String key) {
        return ((Map) a).get(key);
    }

    // Kind 18: keeps the form in the handler's registry (its first slot) under its hashCode and
    // replies with it.
    public void a(Object form) {
        ((W2.c_2) ((ConsentMessageHandler) a).first).d.put(form.hashCode(), form);
        ((M2.j_2) b).b(form);
    }
}
