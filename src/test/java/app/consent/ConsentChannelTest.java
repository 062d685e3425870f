/*
 * Drives the plug-in's consent channel under Robolectric. Each helper sends one method call with a
 * single argument, then idles the main looper before the reply is read. One test checks that
 * geography 1 gives status 2 and a loadable form, while geography 2 gives status 1 and no form.
 * The other covers call order, showing a form only once, disposal, reset and unknown methods.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import engine.FlutterEngineHost;
import engine.Reply;
import java.util.HashMap;
import mobileads.MobileAdsPlugin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentChannelTest {
    final FlutterEngineHost engine = new FlutterEngineHost(RuntimeEnvironment.getApplication());
    final MobileAdsPlugin plugin = new MobileAdsPlugin();

    Reply send(String method, String key, Object value) {
        HashMap args = new HashMap();
        args.put(key, value);
        Reply reply = engine.send("plugins.flutter.io/google_mobile_ads/ump", method, args);
        // Runs all work queued on the main looper, so the reply holds its outcome when the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    Reply send(String method) {
        // Methods that need no payload send a null consentForm argument.
        return send(method, "consentForm", null);
    }

    Reply update(int geography) {
        // The request params carry only the geography number under test, set on the nested b
        // object.
        W2.b_2 params = new W2.b_2();
        params.b = new W2.a_2();
        params.b.a = geography;
        return send("ConsentInformation#requestConsentInfoUpdate", "params", params);
    }

    void attachActivity() {
        engine.attachActivity(Robolectric.buildActivity(D2.e_2.class).setup().get());
    }

    @Test
    public void eeaRequiresConsentAndReadiesAFormOtherGeographiesDoNot() {
        // The plug-in is registered and an activity attached before the first update, because
        // channelRules shows an update without an activity failing.
        engine.pluginRegistry.add(plugin);
        attachActivity();
        assertEquals("success", update(1).result);
        assertEquals(2, send("ConsentInformation#getConsentStatus").value);
        assertEquals(true, send("ConsentInformation#isConsentFormAvailable").value);
        assertTrue(send("UserMessagingPlatform#loadConsentForm").value instanceof R1.i_2);

        assertEquals("success", update(2).result);
        assertEquals(1, send("ConsentInformation#getConsentStatus").value);
        assertEquals(false, send("ConsentInformation#isConsentFormAvailable").value);
        assertEquals("error 3 No available form can be built.", send("UserMessagingPlatform#loadConsentForm").toString());
    }

    @Test
    public void channelRules() {
        engine.pluginRegistry.add(plugin);
        // With no activity attached, the update replies with error 0.
        assertEquals("error 0", update(1).result);
        attachActivity();
        update(1);
        Object form = send("UserMessagingPlatform#loadConsentForm").value;
        // A successful show replies with a null result and leaves a dialog showing.
        assertEquals(null, send("ConsentForm#show", "consentForm", form).result);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A second show of the same form is rejected with error 3.
        assertEquals("error 3 ConsentForm#show can only be invoked once.", send("ConsentForm#show", "consentForm", form).toString());

        // Reads the map held in field d of the handler's first member to check that a form stays
        // there until it is disposed.
        HashMap registry = (HashMap) ((W2.c_2) plugin.consent.first).d;
        assertTrue(registry.containsValue(form));
        send("ConsentForm#dispose", "consentForm", form);
        assertFalse(registry.containsValue(form));

        // After reset the status reads 0, and an unknown method gets a not-implemented reply.
        send("ConsentInformation#reset");
        assertEquals(0, send("ConsentInformation#getConsentStatus").value);
        assertEquals("not implemented", send("ConsentForm#unknown").result);
    }
}
