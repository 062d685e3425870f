// Stand-in for the Flutter engine that hosts the plug-in; it is also the messenger its channels use.
package engine;

import com.google.android.gms.internal.ads.Sh;
import java.util.HashMap;
import java.util.Map;

public class FlutterEngineHost implements N2.f_2 {
    public final PluginRegistry pluginRegistry = new PluginRegistry(this);
    public final android.content.Context context;
    final HashMap handlers = new HashMap();

    public FlutterEngineHost(android.content.Context context) {
        this.context = context.getApplicationContext();
    }

    public void a(String channel, N2.l_2 handler) {
        handlers.put(channel, handler);
    }

    public void attachActivity(D2.e_2 activity) {
        for (Object plugin : pluginRegistry.entries.values()) {
            ((FlutterPlugin) plugin).onAttachedToActivity(activity);
        }
    }

    // The host's side of a method call on a channel; the reply may arrive later.
    public Reply send(String channel, String method, Map arguments) {
        // An unregistered channel throws here; Flutter's engine instead answers with an empty
        // reply.
        Reply reply = new Reply();
        ((N2.l_2) handlers.get(channel)).i(new Sh(method, arguments), reply);
        return reply;
    }
}
