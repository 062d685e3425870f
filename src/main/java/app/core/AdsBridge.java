/*
 * Gathers unrelated entry points into one class. Static helpers pass debug-menu, mute and volume
 * requests to the ads service held in MobileAdsState, register a WebView hosted by a Flutter
 * engine, and launch ad overlays. The remaining methods implement module version selection,
 * profile-installer result logging, list-preference summaries, an app-set binder call, an executor
 * supplier, a wall clock and a SQLite open-helper factory. The service-backed static helpers check
 * that the shared service is non-null while holding the state's lock, so MobileAds must be
 * initialized before any of them is called. The instance methods share no fields.
 */
package app.core;

import ads.AdEventListener;
import ads.AdsService;
import ads.MobileAdsState;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetServiceProxy;

import binder.ObjectWrapper;

import collection.IndexedMap;
import collection.IndexedSet;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Aa;
import com.google.android.gms.internal.ads.Bh;
import com.google.android.gms.internal.ads.KB;
import com.google.android.gms.internal.ads.W9;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.y2_2;
import com.google.firebase.components.ComponentRegistrar;

import common.Checks;

import components.Component;

import engine.FlutterEngineHost;

import inject.InstanceSupplier;

import launch.OverlayLauncher;

import mobileads.AdInstanceManager;
import mobileads.MobileAdsPlugin;

import overlay.LaunchCallback;
import overlay.LaunchIntent;

import platform.NamedFactory;

import preference.SummaryProvider;

import remote.RemoteCall;

import runtime.ExecutorWrapper;
import runtime.InstallResultCallback;

import sqlite.OpenHelper;
import sqlite.OpenHelperFactory;

import sqliteimpl.OpenHelperImpl;

import starter.ActivityStarter;

import support.ModuleVersions;
import support.Util;
import support.VersionPolicy;
import support.VersionSelection;
import support.VersionSource;

import tasks.TaskSource;

import time.Clock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class AdsBridge implements VersionSource, VersionPolicy, InstallResultCallback, SummaryProvider, InstanceSupplier, RemoteCall, Clock, OpenHelperFactory {
    /**
     * Shared static slot; nothing in this class assigns it.
     */
    public static AdsBridge instance;

    /**
     * Takes an argument and discards it; the class has no instance fields to set.
     */
    public AdsBridge(Object ignored) {
    }

    /**
     * Asks the ads service to show its debug menu for the given ad unit, with the context wrapped
     * in an ObjectWrapper for the remote call. The state's lock is held across both the null check
     * and the call. A RemoteException is passed to W9.q and not rethrown.
     */
    public static void openDebugMenu(Context context, String adUnitId) {
        MobileAdsState state = MobileAdsState.getInstance();
        synchronized (state.lock) {
            // Fails with this message unless initialization has set the service.
            Checks.checkState("MobileAds.initialize() must be called prior to opening debug menu.", state.service != null);
            try {
                ((AdsService) state.service).showDebugMenu(new ObjectWrapper(context), adUnitId);
            } catch (RemoteException e) {
                W9.q("Unable to open debug menu.", e);
            }
        }
    }

    /**
     * Resolves the id to a WebView through the engine's MobileAdsPlugin and its instance manager.
     * A missing plugin, a missing manager, or an object that is not a WebView all lead to the same
     * warning and an early return.
     */
    public static void registerWebView(int id, FlutterEngineHost engine) {
        AdInstanceManager instanceManager;
        Object ad;
        MobileAdsPlugin plugin = (MobileAdsPlugin) engine.pluginRegistry.entries.get(MobileAdsPlugin.class);
        WebView webView = null;
        // The chained assignments short-circuit, so findById runs only when both the plugin and
        // its manager exist.
        if (plugin != null && (instanceManager = plugin.instanceManager) != null && (ad = instanceManager.findById(id)) instanceof WebView) {
            webView = (WebView) ad;
        }
        if (webView == null) {
            Log.w("FlutterMobileAdsWrapper", "MobileAds.registerWebView unable to find webView with id: " + id);
            return;
        }
        MobileAdsState.getInstance();
        // The main-thread check comes before any use of the WebView's context.
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        fc generator = Aa.q(webView.getContext());
        // A null result from Aa.q ends the call after being passed to W9.s.
        if (generator == null) {
            W9.s("Internal error, query info generator is null.");
            return;
        }
        try {
            generator.d0(new ObjectWrapper(webView));
        } catch (RemoteException e) {
            W9.q("", e);
        }
    }

    /**
     * Follows the same lock, check and call pattern as openDebugMenu.
     */
    public static void setAppMuted(boolean muted) {
        MobileAdsState state = MobileAdsState.getInstance();
        synchronized (state.lock) {
            Checks.checkState("MobileAds.initialize() must be called prior to setting app muted state.", state.service != null);
            try {
                ((AdsService) state.service).setMuted(muted);
            } catch (RemoteException e) {
                W9.q("Unable to set app mute state.", e);
            }
        }
    }

    /**
     * The double is narrowed to float before the range check, so the check tests the value that is
     * actually sent. For example, 0.5 passes, while 1.2, -0.1 or NaN fail with the argument
     * message before the lock is taken.
     */
    public static void setAppVolume(double volume) {
        float appVolume = (float) volume;
        MobileAdsState state = MobileAdsState.getInstance();
        Checks.checkArgument("The app volume must be a value between 0 and 1 inclusive.", appVolume >= 0.0f && appVolume <= 1.0f);
        synchronized (state.lock) {
            Checks.checkState("MobileAds.initialize() must be called prior to setting the app volume.", state.service != null);
            try {
                ((AdsService) state.service).setVolume(appVolume);
            } catch (RemoteException e) {
                W9.q("Unable to set app volume.", e);
            }
        }
    }

    /**
     * Takes one of two paths. When the parcel's t field is 4 and its l field is null, it notifies
     * the k listener and calls A on D when each is present, then launches through OverlayLauncher.
     * Otherwise it starts AdActivity with the parcel packed in a Bundle.
     */
    public static final void openAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened) {
        int overlayType = adOverlayInfoParcel.t;
        if (overlayType == 4 && adOverlayInfoParcel.l == null) {
            AdEventListener listener = adOverlayInfoParcel.k;
            if (listener != null) {
                listener.onEvent();
            }
            Bh bh = adOverlayInfoParcel.D;
            if (bh != null) {
                bh.A();
            }
            // The activity replaces the caller's context only when a launch intent exists, that
            // intent prefers an activity, and an activity is available.
            Activity activity = adOverlayInfoParcel.m.g();
            LaunchIntent launchIntent = adOverlayInfoParcel.j;
            if (launchIntent != null && launchIntent.preferActivity && activity != null) {
                context = activity;
            }
            // Without a launch intent there is no callback, and OverlayLauncher receives null for
            // both.
            LaunchCallback launchCallback = launchIntent != null ? launchIntent.launchCallback : null;
            OverlayLauncher.launch(context, launchIntent, adOverlayInfoParcel.r, launchCallback);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.v.m);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // without it Android throws at start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityStarter.start(context, intent);
    }
    @Override
    public final OpenHelper createHelper(y2_2 configuration) {
        boolean flag = configuration.a;
        String name = configuration.c;
        Context context = configuration.b;
        KB kb = configuration.d;
        return new OpenHelperImpl(context, name, kb, flag);
    }

    @Override
    public final VersionSelection select(Context context, String module, VersionSource source) {
        VersionSelection selection = new VersionSelection();
        int localVersion = source.getLocalVersion(context, module);
        selection.localVersion = localVersion;
        int remoteVersion = source.getRemoteVersion(context, module, true);
        selection.remoteVersion = remoteVersion;
        if (localVersion == 0 && remoteVersion == 0) {
            selection.choice = 0;
        } else {
            selection.choice = localVersion >= remoteVersion ? -1 : 1;
        }
        return selection;
    }

    @Override
    public final void onInstallResult(int i, Serializable serializable) {
        String str = "";
        if (i == 1) {
            str = "RESULT_INSTALL_SUCCESS";
        } else if (i == 2) {
            str = "RESULT_ALREADY_INSTALLED";
        } else if (i == 3) {
            str = "RESULT_UNSUPPORTED_ART_VERSION";
        } else if (i == 4) {
            str = "RESULT_NOT_WRITABLE";
        } else if (i == 5) {
            str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        } else if (i == 6) {
            str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        } else if (i == 7) {
            str = "RESULT_IO_EXCEPTION";
        } else if (i == 8) {
            str = "RESULT_PARSE_EXCEPTION";
        } else if (i == 10) {
            str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        } else if (i == 11) {
            str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public final int getRemoteVersion(Context context, String module, boolean z) {
        return ModuleVersions.queryRemoteVersion(context, module, z);
    }

    /**
     * Java-serializes the list into memory and encodes the bytes with Base64.DEFAULT, which breaks
     * lines. Every element must be Serializable or writeObject throws. An IOException is rethrown
     * wrapped in a RuntimeException.
     */
    public final String serializeToBase64(List list) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(list);
            objectOutputStream.flush();
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final int getLocalVersion(Context context, String module) {
        return ModuleVersions.queryLocalVersion(context, module);
    }

    /**
     * Builds a new list in registrar order. Each named component is replaced by a copy whose
     * factory is a NamedFactory of kind 1 over the name and the original component, with all other
     * fields carried over. Unnamed components are added as they are.
     */
    public final List wrapComponents(ComponentRegistrar registrar) {
        ArrayList wrapped = new ArrayList();
        for (Component component : (List<Component>) registrar.getComponents()) {
            String name = component.componentName;
            if (name != null) {
                NamedFactory factory = new NamedFactory(1, name, component);
                component = new Component(name, component.types, component.requirements, component.mode, component.category, factory, component.events);
            }
            wrapped.add(component);
        }
        return wrapped;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        // The chosen entry is the summary; with none chosen the default summary string is returned.
        CharSequence entry = listPreference.getEntry();
        return TextUtils.isEmpty(entry) ? listPreference.j.getString(2131624004) : entry;
    }

    @Override
    public void accept(Object target, Object completion) {
        try {
            AppSetClient client = (AppSetClient) target;
            TaskSource taskSource = (TaskSource) completion;
            AppSetServiceProxy service = (AppSetServiceProxy) client.getService();
            AppSetCallback callback = new AppSetCallback(taskSource);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            data.writeInt(1);
            Util.finishHeader(data, Util.beginHeader(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            // The finally block recycles both parcels whether or not transact succeeds.
            try {
                service.remoteBinder.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable e) {
            // Any throwable, checked ones included, propagates unchanged even though accept
            // declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object get() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 2);
    }

    @Override
    public final void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }

    public AdsBridge(int kind) {
        // The created objects are discarded.
        switch (kind) {
            case 25:
                new IndexedMap();
                new IndexedSet();
                return;
            default:
                new CopyOnWriteArrayList<>();
                return;
        }
    }

    public AdsBridge() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // declared RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
