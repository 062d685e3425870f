/*
 * Runs ConsentMessageHandler in its action role. Each helper builds a kind 6 handler for one
 * action over the shared md, open and parameter map p, calls r with a url or null, and compares
 * the text of the calls left in md and open. Feature flags live in a static map: on() sets them
 * and clearFlags empties them before each test, so no flag carries over. The last two tests cover
 * kind 8, failure reporting and the signal handler.
 */
package app.consent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import com.google.android.gms.internal.ads.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class GmsgHandlerTest {
    final Context app = RuntimeEnvironment.getApplication();
    final Md md = new Md(app);
    final e8 open = new e8();
    final HashMap<String, String> p = new HashMap<>();

    @Before
    public void clearFlags() {
        j1.r_2.d.c.set.clear();
    }

    ConsentMessageHandler h(String action) {
        // The parameter map is shared, so keys put earlier in a test reach every later handler in
        // it.
        return new ConsentMessageHandler(open, md, p, action, 6);
    }

    static void on(E6 flag) {
        j1.r_2.d.c.set.put(flag, true);
    }

    @Test
    public void expandAndWebapp() {
        p.put("o", "p");
        p.put("custom_close", "1");
        h("expand").r(null);
        // Expand runs twice, yet exactly one entry is expected in each list.
        h("expand").r(null);
        assertEquals("[[L0, 7, true, true]]", md.calls.toString());
        assertEquals("[[f, false]]", open.calls.toString());

        md.calls.clear();
        // The webapp cases run with T9 on; the lock-screen parameter flips the last value of the
        // expected entry from true to false.
        on(i6.T9);
        p.put("is_allowed_for_lock_screen", "1");
        h("webapp").r("https://w.test");
        p.put("is_allowed_for_lock_screen", "0");
        h("webapp").r("https://w.test");
        // With W8 on and sc 0, a null url plus html and baseurl is expected to give a B0 entry
        // instead of I0.
        on(i6.W8);
        p.put("sc", "0");
        p.put("html", "<b/>");
        p.put("baseurl", "https://b.test");
        h("webapp").r(null);
        assertEquals("[[I0, true, 7, https://w.test, true, true], [I0, true, 7, https://w.test, true, false], "
                + "[B0, true, 7, <b/>, https://b.test, false]]", md.calls.toString());
    }

    @Test
    public void chromeCustomTab() throws Exception {
        on(i6.Q3);
        on(i6.W3);
        h("chrome_custom_tab").r("https://c.test");
        // With Q3 and W3 on, only an e call is expected.
        assertEquals("[[e, false, true]]", open.calls.toString());

        // Without W3, an i call comes first and both use_* parameters are set to "true".
        j1.r_2.d.c.set.remove(i6.W3);
        open.calls.clear();
        h("chrome_custom_tab").r("https://c.test");
        assertEquals("[[i, 4], [e, false, true]]", open.calls.toString());
        assertEquals("true", p.get("use_first_package"));
        assertEquals("true", p.get("use_running_process"));

        ComponentName tabs = new ComponentName("tabs.test", "Tabs");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // Registering a service for the custom tabs action makes a provider resolvable, which
        // changes the outcome to an f call plus a launch with customTab set.
        pm.addServiceIfNotPresent(tabs);
        pm.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        open.calls.clear();
        h("chrome_custom_tab").r("https://c.test");
        assertEquals("[[f, true]]", open.calls.toString());
        assertEquals("https://c.test", md.launch.url);
        assertTrue(md.launch.customTab);
        // The launch listener wraps open.q itself.
        assertSame(open.q, ((K1.b_2) md.launch.listener).a);
    }

    @Test
    public void openAppAndDefaultAction() {
        on(i6.e7);
        // open_app with e7 on gives only an f call and no launch.
        h("open_app").r(null);
        assertEquals("[[f, true]]", open.calls.toString());
        assertNull(md.launch);

        // Each of the keys i, m, p, c, f and e gets the value key plus "1", so each launch field
        // can be matched to its key.
        for (String k : "i m p c f e".split(" ")) {
            p.put(k, k + "1");
        }
        p.put("intent_url", "intent:#Intent;x.y=1;end");
        md.signals = "s";
        // The signals value is appended to the url as the ms query parameter.
        h("open").r("https://d.test");
        k1.b_2 l = md.launch;
        assertEquals("https://d.test?ms=s i1 m1 p1 c1 f1 e1",
                l.url + " " + l.i + " " + l.m + " " + l.p + " " + l.c + " " + l.f + " " + l.e);

        on(i6.t7);
        md.calls.clear();
        md.u.i0 = true;
        open.o = new Bl();
        open.takes = true;
        p.put("event_id", "9");
        p.put("intent_url", "intent://h.test#Intent;scheme=https;end");
        // intent_async with t7 on and event_id 9 expects an openIntentAsync entry mapping 9 to
        // true, and a d8 left in open.q.
        h("intent_async").r(null);
        assertEquals("[[a, openIntentAsync, {9=true}]]", md.calls.toString());
        assertTrue(open.q instanceof d8);
    }

    @Test
    public void kind8AndFailures() {
        Yd yd = new Yd();
        List<String> list = Arrays.asList("x");
        HashMap<String, String> map = new HashMap<>();
        // Kind 8 hands the map, list and tag straight to yd; A with an exception is expected not
        // to throw.
        ConsentMessageHandler k8 = new ConsentMessageHandler(yd, list, "tag", Uri.parse("u:1"), 8);
        k8.r(map);
        assertSame(map, yd.a);
        assertSame(list, yd.b);
        assertEquals("tag", yd.c);
        k8.A(new Exception());

        Exception boom = new Exception();
        // For an expand handler, A is expected to log the error under the attribution-reporting
        // tag.
        h("expand").A(boom);
        assertEquals("OpenGmsgHandler.attributionReportingManager", i1.k_2.A.tag);
        assertSame(boom, i1.k_2.A.error);
    }

    @Test
    public void signal() {
        List<String> got = new ArrayList<>();
        Ve ve = new Ve();
        ve.a = "k";
        // Runnable::run executes on the calling thread, so the results are visible as soon as r
        // returns.
        ve.e = Runnable::run;
        Bl bl = new Bl();
        ConsentMessageHandler s = new ConsentMessageHandler(md, ve, (rq) (sig, hash) -> got.add(sig + "/" + hash), bl, 3, true);
        s.r("sig");
        on(i6.z8);
        s.r("sig");
        // Without z8 the hash is null; with it, the hash is the hex of Objects.hash of ve.a and
        // the signal.
        assertEquals(Arrays.asList("sig/null", "sig/" + Integer.toHexString(Objects.hash("k", "sig"))), got);

        md.u.i0 = true;
        md.U.b = "x";
        // With i0 set, r leaves an H2_2 whose last field is 1, then 2 once t5 and S are on. got
        // stays at two entries, so these calls add no signals.
        s.r("sig");
        H2_2 e = (H2_2) bl.last;
        assertEquals("x sig 1", e.b + " " + e.c + " " + e.d);
        on(i6.t5);
        md.u.S = true;
        s.r("sig");
        assertEquals(2, ((H2_2) bl.last).d);
        assertEquals(2, got.size());
    }
}
