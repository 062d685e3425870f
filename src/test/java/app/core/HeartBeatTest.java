/*
 * Robolectric tests that build a HeartBeatController through ComponentRegistry from a Container
 * and read its report back by awaiting the JSON task, URL-safe Base64 decoding it and gunzipping
 * it. Other tests drive HeartBeatStorage directly: they apply HeartBeatUpdate or TimestampWriter
 * through its store and read the stored keys back. One test checks how AdsBridge wraps registrar
 * components. The container's executor runs tasks on the calling thread, so each store and report
 * finishes before the next step.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotSame;

import android.content.Context;
import android.util.Base64;

import application.AppInfo;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import common.Container;

import components.Component;
import components.ComponentFactory;
import components.ComponentKey;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platform.UserAgentProvider;

import support.Util;

import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatTest {
    /**
     * The same key registers the executor and is passed to ComponentRegistry, so both refer to the
     * same container entry.
     */
    static final ComponentKey EXECUTOR = ComponentKey.of(Executor.class);
    final Context app = RuntimeEnvironment.getApplication();

    Container container(boolean consumer) {
        Container c = new Container();
        c.add(Context.class, app);
        c.add(AppInfo.class, new AppInfo("app", "1:2"));
        // The AdsBridge entry is what lets heartbeats be stored. Without it, storeHeartBeat leaves
        // the report empty (see noConsumersStoreNothing).
        if (consumer) {
            c.add(AdsBridge.class, new AdsBridge());
        }
        c.add(UserAgentProvider.class, (UserAgentProvider) () -> "agent-1");
        c.add(EXECUTOR, (Executor) Runnable::run);
        return c;
    }

    HeartBeatController controller(boolean consumer) {
        // ComponentRegistry kind 0 builds the HeartBeatController. Kind 1 builds a
        // FirebaseMessagingRegistrar instead (see the last test).
        return (HeartBeatController) new ComponentRegistry(EXECUTOR, 0).createInstance(container(consumer));
    }

    static String report(HeartBeatController controller) throws Exception {
        byte[] gzip = Base64.decode((String) controller.getHeartBeatsJson().await(), Base64.URL_SAFE);
        return new String(new GZIPInputStream(new ByteArrayInputStream(gzip)).readAllBytes(), "UTF-8");
    }

    @Test
    public void storedHeartBeatIsReportedOnceAndTheDayIsNotRecordedAgain() throws Exception {
        HeartBeatController controller = controller(true);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Today's date is built the same way the expected report writes it, as UTC yyyy-MM-dd.
        String today = format.format(System.currentTimeMillis());
        controller.storeHeartBeat();
        assertEquals("{\"heartbeats\":[{\"agent\":\"agent-1\",\"dates\":[\"" + today + "\"]}],\"version\":\"2\"}", report(controller));
        // Reading the report removes what it returned, so a second read is empty.
        assertEquals("{\"heartbeats\":[],\"version\":\"2\"}", report(controller));
        // Storing again on the same day adds nothing because that day is already recorded.
        controller.storeHeartBeat();
        assertEquals("{\"heartbeats\":[],\"version\":\"2\"}", report(controller));
    }

    @Test
    public void noConsumersStoreNothing() throws Exception {
        HeartBeatController controller = controller(false);
        controller.storeHeartBeat();
        assertEquals("{\"heartbeats\":[],\"version\":\"2\"}", report(controller));
    }

    @Test
    public void thirtiethDateDropsTheOldestOfAllAgents() {
        HeartBeatStorage storage = new HeartBeatStorage(app, "k");
        // Odd days go to agent a and even days to agent b, one store per day from 2024-01-01 to
        // 2024-01-30.
        for (int day = 1; day <= 30; day++) {
            String agent = day % 2 == 1 ? "a" : "b";
            storage.store.edit(new HeartBeatUpdate(storage, String.format(Locale.ROOT, "2024-01-%02d", day), agent, Util.stringSetKey(agent)));
        }
        ArrayList results = storage.getAllResults();
        int dates = 0;
        for (Object r : results) {
            HeartBeatResult result = (HeartBeatResult) r;
            dates += result.usedDates.size();
            // Only the oldest date overall, 2024-01-01 of agent a, is gone: a now starts at 01-03
            // and b still starts at 01-02, leaving 15 + 14 = 29 dates.
            assertEquals(result.userAgent.equals("a") ? "2024-01-03" : "2024-01-02", result.usedDates.get(0));
        }
        assertEquals(29, dates);
        assertEquals(29L, storage.store.read().get(HeartBeatStorage.COUNT_KEY));
    }

    @Test
    public void timestampWriterStoresItsTimestamp() {
        HeartBeatStorage storage = new HeartBeatStorage(app, "k");
        storage.store.edit(new TimestampWriter(1234L));
        // A second storage opened with the same name "k" reads the value, so the timestamp
        // persists beyond the writing instance.
        assertEquals(1234L, new HeartBeatStorage(app, "k").store.read().get(HeartBeatStorage.TIMESTAMP_KEY));
    }

    @Test
    public void componentsAreWrappedAndOtherKindsGoToTheRegistrar() {
        Container c = container(true);
        ComponentFactory factory = container -> container.resolve(Context.class);
        Component plain = new Component(null, null, null, 0, 0, factory, null);
        Component named = new Component("named", null, null, 1, 2, factory, null);
        ComponentRegistrar registrar = () -> Arrays.asList(plain, named);
        List wrapped = new AdsBridge().wrapComponents(registrar);
        assertEquals(2, wrapped.size());
        // A component with a null name comes back as the very same object.
        assertSame(plain, wrapped.get(0));
        Component rebuilt = (Component) wrapped.get(1);
        assertEquals("named", rebuilt.componentName);
        // A named component is rebuilt with the same name and a new factory. That factory still
        // delegates to the original one, returning the container's Context.
        assertNotSame(factory, rebuilt.factory);
        assertSame(app, rebuilt.factory.createInstance(c));
        assertSame(c.resolveKey(EXECUTOR), ((FirebaseMessagingRegistrar) new ComponentRegistry(EXECUTOR, 1).createInstance(c)).dependency);
    }
}
