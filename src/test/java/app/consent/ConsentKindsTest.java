/*
 * Checks ConsentMessageHandler in several roles, each chosen by the constructor used. These cover
 * a parser and serializer registry, key building with its prefix, a load-and-dispatch step that
 * publishes once, and request conversion with identifier lookup. They also cover version JSON and
 * the shared instance. Expected values come straight from the assertions, with error messages
 * compared word for word.
 */
package app.consent;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import com.google.android.gms.internal.ads.*;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.ModuleVersions;

@RunWith(RobolectricTestRunner.class)
public class ConsentKindsTest {
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void registryKeepsFirstEntryAndRejectsADifferentOne() throws Exception {
        ConsentMessageHandler reg = new ConsentMessageHandler();
        Sv parser = new Sv("id");
        reg.registerParameterParser(parser);
        // Registering the same parser instance again is accepted.
        reg.registerParameterParser(parser);
        // A different parser with the same id is rejected, while one with another id is accepted.
        assertThrows(GeneralSecurityException.class, () -> reg.registerParameterParser(new Sv("id")));
        reg.registerParameterParser(new Sv("other"));

        fw from = new fw();
        Jv ser = new Jv(String.class);
        from.a.put(new ew(String.class, aw.class), ser);
        ConsentMessageHandler copy = new ConsentMessageHandler(from);
        // The serializer already in the source map registers without error.
        copy.registerKeySerializer(ser);
        Exception e = assertThrows(GeneralSecurityException.class,
                () -> copy.registerKeySerializer(new Jv(String.class)));
        // A new but non-equal serializer for the same object and serialization types is rejected
        // with this exact message.
        assertEquals("Attempt to register non-equal serializer for already existing object of type: "
                + "String with serialization type: aw", e.getMessage());
        copy.registerKeySerializer(new Jv(Integer.class));
        // The source map still holds one entry after the Integer serializer is added, so the copy
        // registers into its own map, not the one it was built from.
        assertEquals(1, from.a.size());
    }

    /**
     * Only the parameters, the two key parts and the id vary; the last two arguments stay at 0 and
     * true throughout.
     */
    static ConsentMessageHandler key(fv p, fm aes, fm hmac, Integer id) {
        return new ConsentMessageHandler(p, aes, hmac, id, 0, true);
    }

    /**
     * Returns the message of the exception that buildKey must throw; assertThrows fails the test
     * if nothing is thrown.
     */
    static String error(fv p, fm aes, fm hmac, Integer id) {
        return assertThrows(GeneralSecurityException.class, () -> key(p, aes, hmac, id).buildKey()).getMessage();
    }

    @Test
    public void buildKeyChecksItsPartsAndKeepsThePrefix() throws Exception {
        // The key material is 16 and 32 bytes, matching the sizes in the parameters built next.
        fm aes = new fm(Zx.a(new byte[16]));
        fm hmac = new fm(Zx.a(new byte[32]));
        fv tink = new fv(16, 32, dv.l);
        // Each case breaks one input in turn: missing parameters, missing material, each size
        // mismatch, then the id requirement in both directions.
        assertEquals("Cannot build without parameters", error(null, aes, hmac, 1));
        assertEquals("Cannot build without key material", error(tink, aes, null, 1));
        assertEquals("AES key size mismatch", error(new fv(32, 32, dv.l), aes, hmac, 1));
        assertEquals("HMAC key size mismatch", error(new fv(16, 16, dv.l), aes, hmac, 1));
        assertEquals("Cannot create key without ID requirement with parameters with ID requirement",
                error(tink, aes, hmac, null));
        assertEquals("Cannot create key with ID requirement with parameters without ID requirement",
                error(new fv(16, 32, dv.n), aes, hmac, 1));

        Yu k = key(tink, aes, hmac, 258).buildKey();
        // Id 258 is 0x102, so the prefix is a leading byte followed by the id big-endian: 1, then
        // 0, 0, 1, 2.
        assertArrayEquals(new byte[] {1, 0, 0, 1, 2}, k.d.a);
        // The built key keeps the very objects that were passed in.
        assertSame(tink, k.a);
        assertSame(aes, k.b);
        assertSame(hmac, k.c);
        assertEquals(258, (int) k.e);
        // With dv.m parameters the same id gives leading byte 0 instead.
        assertArrayEquals(new byte[] {0, 0, 0, 1, 2}, key(new fv(16, 32, dv.m), aes, hmac, 258).buildKey().d.a);
        // dv.n parameters take no id and give an empty prefix.
        assertEquals(0, key(new fv(16, 32, dv.n), aes, hmac, null).buildKey().d.a.length);
    }

    @Test
    public void loadAndDispatchPublishesOnce() throws Throwable {
        // A continuation that ignores resumption, so the suspend entry can be called from Java.
        Continuation<Object> c = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object o) {
            }
        };
        // The counter is an array because a lambda can only capture effectively final locals.
        int[] ran = {0};
        N.Q_2 store = new N.Q_2();
        ConsentMessageHandler start = new ConsentMessageHandler(store, Arrays.asList((Runnable) () -> ran[0]++));
        start.loadAndDispatch(c);
        // The second call tests the once rule: the data is published once, the runnable runs once
        // and the lock is taken once.
        start.loadAndDispatch(c);
        assertEquals(Arrays.asList(store.data), store.published);
        assertEquals(1, ran[0]);
        assertEquals(1, store.lock.taken);

        N.Q_2 plain = new N.Q_2();
        new ConsentMessageHandler(plain, Arrays.asList()).loadAndDispatch(c);
        assertEquals(1, plain.published.size());
        // With no runnables, the lock is never taken, yet the data is still published.
        assertEquals(0, plain.lock.taken);
    }

    @Test
    public void requestIdentifierVersionAndInstance() throws Exception {
        WebResourceRequest req = new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse("https://a.test/p");
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                // A null header map is expected to come out as an empty map.
                return null;
            }
        };
        a3.o_2 o = ConsentMessageHandler.createRequest(req);
        // Field order in the string is url, method, main frame, redirect, gesture, headers.
        assertEquals("https://a.test/p GET true false true {}", o.a + " " + o.e + " " + o.b + " " + o.c + " " + o.d + " " + o.f);

        a3.x_2 ids = new a3.x_2();
        a3.G_2 known = new a3.G_2();
        ids.ids.put(known, 7L);
        ConsentMessageHandler web = new ConsentMessageHandler((ch, h) -> { }, ids);
        // Only the id table decides getIdentifier's result here.
        assertEquals(7L, web.getIdentifier(known));
        // A client missing from the table throws instead of getting a default.
        Exception e = assertThrows(IllegalStateException.class, () -> web.getIdentifier(new a3.G_2()));
        assertEquals("Could not find identifier for WebViewClient.", e.getMessage());

        JSONObject v = ConsentMessageHandler.buildVersionJson(app);
        // The JSON is expected to have nine fields, with dynamite_version equal to what
        // queryRemoteVersion reports for that module.
        assertEquals(9, v.length());
        assertEquals(ModuleVersions.queryRemoteVersion(app, "com.google.android.gms.ads.dynamite", false),
                v.getInt("dynamite_version"));

        // Clearing the instance makes getInstance build a fresh one; a later call with another
        // context returns that same object.
        ConsentMessageHandler.setInstance(null);
        ConsentMessageHandler one = ConsentMessageHandler.getInstance(new ContextWrapper(app), new K0.a_2());
        assertSame(one, ConsentMessageHandler.getInstance(app, new K0.a_2()));
        // The parts hold the application context, not the ContextWrapper passed in.
        assertSame(app, ((a_2) one.first).a);
        assertSame(app, ((h_2) one.fourth).a);
    }
}
