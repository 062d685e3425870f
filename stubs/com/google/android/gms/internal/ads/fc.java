// Stand-in for the ads SDK's query-info generator: keeps the views it is given.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import binder.ObjectWrapper;

import java.util.ArrayList;

public class fc {
    public final ArrayList views = new ArrayList();

    public void d0(ObjectWrapper view) throws RemoteException {
        views.add(view.value);
    }
}
