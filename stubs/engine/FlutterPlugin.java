// Stand-in for the Flutter engine's plug-in interface (engine and activity attach).
package engine;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterEngineHost engine);

    /**
     * Here every plug-in takes activity attach; Flutter leaves that to ActivityAware plug-ins.
     */
    void onAttachedToActivity(D2.e_2 activity);
}
