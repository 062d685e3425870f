// Stand-in for the Flutter engine's plug-in registry: plug-ins keyed by their class.
package engine;

import java.util.HashMap;

public class PluginRegistry {
    public final HashMap entries = new HashMap();
    final FlutterEngineHost engine;

    PluginRegistry(FlutterEngineHost engine) {
        this.engine = engine;
    }

    public void add(FlutterPlugin plugin) {
        // Adding a class again replaces and reattaches it here; Flutter ignores the duplicate.
        entries.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(engine);
    }
}
