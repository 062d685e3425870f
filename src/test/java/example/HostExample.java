/*
 * Runnable walk-through that prints each reply instead of asserting. It first drives the UMP
 * channel through an engine with MobileAdsPlugin and an attached activity: consent info update
 * with a debug geography, status and form-availability queries, loading and showing a form, a
 * click that answers the form, then a reset. It then builds a HeartBeatController the same way
 * HeartBeatTest does and prints the heartbeat report decoded to JSON.
 */
package example;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import app.core.AdsBridge;
import app.core.ComponentRegistry;
import app.core.HeartBeatController;
import application.AppInfo;
import common.Container;
import components.ComponentKey;
import engine.FlutterEngineHost;
import engine.Reply;
import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import mobileads.MobileAdsPlugin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import platform.UserAgentProvider;

// The hosts' part: the Flutter engine drives the consent channel, the component runtime the heartbeats.
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    final Context app = RuntimeEnvironment.getApplication();
    final FlutterEngineHost engine = new FlutterEngineHost(app);

    /**
     * Sends one call with at most one argument on the UMP channel. It then idles the main looper
     * so replies posted to it have arrived before reply.value is read.
     */
    Object send(String method, String key, Object value) {
        HashMap args = new HashMap();
        if (key != null) {
            args.put(key, value);
        }
        Reply reply = engine.send("plugins.flutter.io/google_mobile_ads/ump", method, args);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println(method + " -> " + reply);
        return reply.value;
    }

    Object send(String method) {
        return send(method, null, null);
    }

    @Test
    public void run() throws Exception {
        engine.pluginRegistry.add(new MobileAdsPlugin());
        // setup() creates, starts and resumes the activity, which is the activity the plug-in uses
        // for the consent calls.
        engine.attachActivity(Robolectric.buildActivity(D2.e_2.class).setup().get());

        W2.b_2 params = new W2.b_2();
        params.b = new W2.a_2();
        params.b.a = 1; // debug geography: the EEA
        send("ConsentInformation#requestConsentInfoUpdate", "params", params);
        send("ConsentInformation#getConsentStatus");
        send("ConsentInformation#isConsentFormAvailable");
        // The form loaded here is what ConsentForm#show takes back under "consentForm".
        R1.i_2 form = (R1.i_2) send("UserMessagingPlatform#loadConsentForm");
        HashMap show = new HashMap();
        show.put("consentForm", form);
        // This call bypasses send(), so nothing idles and nothing is printed before the click. The
        // reply is printed only after the form has been answered.
        Reply shown = engine.send("plugins.flutter.io/google_mobile_ads/ump", "ConsentForm#show", show);
        form.g.performClick(); // the user answers the form
        System.out.println("ConsentForm#show -> " + shown);
        // The status query after reset prints what remains once consent information is cleared.
        send("ConsentInformation#reset");
        send("ConsentInformation#getConsentStatus");

        Container container = new Container();
        container.add(Context.class, app);
        container.add(AppInfo.class, new AppInfo("app", "1:2"));
        container.add(AdsBridge.class, new AdsBridge());
        container.add(UserAgentProvider.class, (UserAgentProvider) () -> "host-example/1.0");
        ComponentKey executor = ComponentKey.of(Executor.class);
        container.add(executor, (Executor) Runnable::run);
        // Kind 0 of ComponentRegistry yields the HeartBeatController. Because of the inline
        // executor, the store has finished before the report is requested.
        HeartBeatController heartBeats = (HeartBeatController) new ComponentRegistry(executor, 0).createInstance(container);
        heartBeats.storeHeartBeat();
        String report = (String) heartBeats.getHeartBeatsJson().await();
        // The report is URL-safe Base64 of gzipped UTF-8 JSON, decoded here only for printing.
        byte[] gzip = Base64.decode(report, Base64.URL_SAFE);
        System.out.println("heartbeat report " + report + " = "
                + new String(new GZIPInputStream(new ByteArrayInputStream(gzip)).readAllBytes(), "UTF-8"));
    }
}
