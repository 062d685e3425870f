/*
 * Robolectric tests that pin AdsBridge's behaviour through exact exception messages, log tags and
 * texts, intent actions, flags and extras, and returned values, so renaming any of these in
 * AdsBridge breaks a test. Several tests put shared static state in place first: the
 * MobileAdsState singleton's service, the static Aa.generator and the engine's plugin registry.
 * The two tests that change statics set them back to null as their last step so later tests start
 * from nothing, but a failed assertion skips that reset. The Robolectric shadows (application,
 * package manager, log) capture started activities, installed packages and log lines.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AdsService;
import ads.MobileAdsState;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.webkit.WebView;

import androidx.preference.ListPreference;

import appset.AppSetClient;
import appset.AppSetServiceProxy;

import com.google.android.gms.ads.internal.overlay.ActivityRef;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.VersionInfo;
import com.google.android.gms.internal.ads.Aa;
import com.google.android.gms.internal.ads.KB;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.y2_2;

import engine.FlutterEngineHost;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mobileads.AdInstanceManager;
import mobileads.MobileAdsPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import overlay.LaunchIntent;

import runtime.ExecutorWrapper;

import sqlite.OpenHelper;

import support.VersionSelection;

import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class AdsBridgeTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets a fresh
     * application handle and its own AdsBridge.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final AdsBridge bridge = new AdsBridge();

    /**
     * Runs the call, requires it to throw an instance of the given type and compares the full
     * message text. Any difference in wording fails the test.
     */
    static void assertMessage(Class type, String message, Runnable call) {
        assertEquals(message, assertThrows(type, call::run).getMessage());
    }

    @Test
    public void settingsNeedAnInitialisedServiceAndAVolumeInRange() {
        MobileAdsState state = MobileAdsState.getInstance();
        state.service = null;
        // With no service set, an out-of-range volume still gives IllegalArgumentException, not
        // IllegalStateException, so setAppVolume checks the range before it checks initialisation.
        assertMessage(IllegalArgumentException.class, "The app volume must be a value between 0 and 1 inclusive.", () -> AdsBridge.setAppVolume(1.5));
        assertMessage(IllegalStateException.class, "MobileAds.initialize() must be called prior to setting the app volume.", () -> AdsBridge.setAppVolume(0.5));
        assertMessage(IllegalStateException.class, "MobileAds.initialize() must be called prior to setting app muted state.", () -> AdsBridge.setAppMuted(true));
        assertMessage(IllegalStateException.class, "MobileAds.initialize() must be called prior to opening debug menu.", () -> AdsBridge.openDebugMenu(app, "unit"));
        AdsService service = new AdsService();
        state.service = service;
        // Once a service is present, each setting goes straight into it: 0.25 becomes 0.25f
        // exactly (it is a power of two), so the float comparison below can use a delta of 0.
        AdsBridge.setAppVolume(0.25);
        AdsBridge.setAppMuted(true);
        AdsBridge.openDebugMenu(app, "unit");
        assertEquals(0.25f, service.volume, 0);
        assertTrue(service.muted);
        assertEquals("unit", service.debugMenuAdUnit);
        // The range check still applies when a service exists, and it rejects values below 0 as
        // well as above 1.
        assertThrows(IllegalArgumentException.class, () -> AdsBridge.setAppVolume(-0.1));
        // Clears the singleton so no other test sees this service.
        state.service = null;
    }

    @Test
    public void registeredWebViewReachesTheGeneratorAndOtherIdsOnlyWarn() {
        // The bridge finds the plugin through the engine's plugin registry, keyed by
        // MobileAdsPlugin.class, and then looks up ids in the plugin's instance manager.
        FlutterEngineHost engine = new FlutterEngineHost(app);
        MobileAdsPlugin plugin = new MobileAdsPlugin();
        plugin.instanceManager = new AdInstanceManager();
        WebView webView = new WebView(app);
        plugin.instanceManager.register(7, webView);
        plugin.instanceManager.register(8, "not a view");
        engine.pluginRegistry.entries.put(MobileAdsPlugin.class, plugin);
        // Aa.generator is static; the fc instance records each view it is given, so the assertion
        // can see which ids got through.
        Aa.generator = new fc();
        AdsBridge.registerWebView(7, engine);
        AdsBridge.registerWebView(8, engine);
        AdsBridge.registerWebView(9, engine);
        // Id 7 maps to a WebView and reaches the generator. Id 8 maps to a String and id 9 to
        // nothing, so neither reaches it.
        assertEquals(Arrays.asList(webView), Aa.generator.views);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FlutterMobileAdsWrapper");
        // Ids 8 and 9 each log one warning under this tag and nothing throws. The second entry is
        // the warning for id 9.
        assertEquals(2, logs.size());
        assertEquals("MobileAds.registerWebView unable to find webView with id: 9", logs.get(1).msg);
        Aa.generator = null;
    }

    @Test
    public void overlayOpensThroughTheLauncherOrTheAdActivity() {
        // Counters for the parcel's k and D callbacks and the launch intent's callback, in that
        // order.
        int[] fired = new int[3];
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
        parcel.t = 4;
        parcel.k = () -> fired[0]++;
        parcel.D = () -> fired[1]++;
        parcel.m = new ActivityRef();
        parcel.j = new LaunchIntent(new Intent("open.ad"), true, () -> fired[2]++);
        // With t = 4 and a LaunchIntent set, opening from the application fires each of the three
        // callbacks exactly once and starts the launcher's own intent, which must carry
        // FLAG_ACTIVITY_NEW_TASK.
        AdsBridge.openAdOverlay(app, parcel, false);
        assertEquals("[1, 1, 1]", Arrays.toString(fired));
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals("open.ad", launched.getAction());
        assertTrue((launched.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // With t = 1, the call starts AdActivity by class name. Here v.m is true and the third
        // argument is true, and the intent must carry both the useClientJar and
        // shouldCallOnOverlayOpened extras as true.
        parcel.t = 1;
        parcel.v = new VersionInfo();
        parcel.v.m = true;
        AdsBridge.openAdOverlay(app, parcel, true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.gms.ads.AdActivity", intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false));
        assertTrue(intent.getBooleanExtra("shouldCallOnOverlayOpened", false));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The same parcel opened from an Activity context must start AdActivity without
        // FLAG_ACTIVITY_NEW_TASK.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AdsBridge.openAdOverlay(activity, parcel, false);
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void helperOpensTheNamedDatabaseThroughTheCallback() {
        // A version 1 callback whose onCreate creates the ads table. The INSERT below succeeds
        // only if the helper ran this onCreate on the named database.
        KB callback = new KB(1) {
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE ads (id INTEGER)");
            }

            public void onUpgrade(SQLiteDatabase db, int from, int to) {
            }
        };
        OpenHelper helper = bridge.createHelper(new y2_2(false, app, "ads.db", callback));
        assertEquals("ads.db", helper.getDatabaseName());
        helper.getWritableDatabase().execSQL("INSERT INTO ads VALUES (?)", new Object[] {1});
        // When the first constructor argument is true, the helper's database name becomes a path
        // under the app's no-backup files directory instead of the bare name.
        assertTrue(bridge.createHelper(new y2_2(true, app, "ads.db", callback)).getDatabaseName().startsWith(app.getNoBackupFilesDir().getPath()));
    }

    @Test
    public void selectChoosesBetweenLocalAndRemoteVersions() {
        // Local versions come from application metadata under "<module>.version": mod is 3 and tie
        // is 4.
        app.getApplicationInfo().metaData = new Bundle();
        app.getApplicationInfo().metaData.putInt("mod.version", 3);
        app.getApplicationInfo().metaData.putInt("tie.version", 4);
        // Installs packages named mod and tie, each with versionCode 4, as the remote side.
        for (String module : new String[] {"mod", "tie"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = module;
            info.versionCode = 4;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = module;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        VersionSelection upgrade = bridge.select(app, "mod", bridge);
        // mod has local 3 and remote 4, so choice 1. tie has local 4 and remote 4, so choice -1.
        // absent has neither, so 0 0 0.
        assertEquals("3 4 1", upgrade.localVersion + " " + upgrade.remoteVersion + " " + upgrade.choice);
        assertEquals(-1, bridge.select(app, "tie", bridge).choice);
        VersionSelection none = bridge.select(app, "absent", bridge);
        assertEquals("0 0 0", none.localVersion + " " + none.remoteVersion + " " + none.choice);
    }

    @Test
    public void installResultsAreLogged() {
        Exception error = new Exception("io");
        // Codes 1, 7 and 9 and the diagnostic call each add one ProfileInstaller log entry, in
        // call order.
        bridge.onInstallResult(1, null);
        bridge.onInstallResult(7, error);
        bridge.onInstallResult(9, null);
        bridge.onDiagnostic();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(0).msg);
        // Code 7 logs at ERROR with the given exception attached.
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertEquals(error, logs.get(1).throwable);
        // Code 9 still writes a log entry, but its message is empty.
        assertEquals("", logs.get(2).msg);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(3).msg);
    }

    @Test
    public void listSerializesToBase64AndSummaryShowsTheChosenEntry() throws Exception {
        ArrayList list = new ArrayList(Arrays.asList("a", 2));
        // The string is decoded with Base64 flags 0 and read back with ObjectInputStream, so it
        // must be standard Java serialization of the whole list.
        byte[] bytes = android.util.Base64.decode(bridge.serializeToBase64(list), 0);
        assertEquals(list, new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject());
        // An element that is not Serializable makes serializeToBase64 throw an unchecked
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> bridge.serializeToBase64(Arrays.asList(new Object())));
        ListPreference preference = new ListPreference(app);
        // With no value chosen the summary is "Not set". After that, the value "w" at index 1
        // gives the entry at index 1, "Weekly".
        assertEquals("Not set", bridge.provideSummary(preference));
        preference.setEntries(new CharSequence[] {"Daily", "Weekly"});
        preference.setEntryValues(new CharSequence[] {"d", "w"});
        preference.setValue("w");
        assertEquals("Weekly", bridge.provideSummary(preference));
    }

    @Test
    public void appSetIdCompletesTheTaskAndAFailingServiceRethrows() throws Exception {
        AppSetServiceProxy service = new AppSetServiceProxy();
        TaskSource source = new TaskSource();
        // With the default proxy, accept completes the task source's task with the service's
        // appSetId.
        bridge.accept(new AppSetClient(service), source);
        assertEquals(service.appSetId, source.task.await());
        // This binder answers every transaction with a written SecurityException. The reading side
        // of the Parcel rethrows it, and accept lets it escape to its caller instead of completing
        // the task.
        service.remoteBinder = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeException(new SecurityException("AppSet unavailable"));
                return true;
            }
        };
        assertThrows(SecurityException.class, () -> bridge.accept(new AppSetClient(service), new TaskSource()));
    }

    @Test
    public void executorRunsTasksAndClockReadsWallTime() throws Exception {
        // get() returns an executor that must be an ExecutorWrapper. The latch shows that a
        // submitted task runs within five seconds.
        ExecutorWrapper executor = (ExecutorWrapper) bridge.get();
        CountDownLatch ran = new CountDownLatch(1);
        executor.execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        executor.shutdown();
        long before = System.currentTimeMillis();
        long now = bridge.now();
        // now() must lie between two System.currentTimeMillis() readings taken around it, so it
        // reads wall-clock milliseconds.
        assertFalse(now < before || now > System.currentTimeMillis());
        // Both constructor arguments are only checked not to throw.
        new AdsBridge(25);
        new AdsBridge(0);
    }
}
