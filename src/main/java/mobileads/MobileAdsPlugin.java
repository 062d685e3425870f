/*
 * Wires the plug-in to the engine: the engine attach creates the instance manager and the consent
 * handler, and the activity attach hands the activity to that handler. The engine attach must
 * therefore come first, since consent is created there.
 */
package mobileads;

import app.consent.ConsentMessageHandler;
import engine.FlutterEngineHost;
import engine.FlutterPlugin;

// The class the Flutter engine calls: it starts the plug-in's parts.
public class MobileAdsPlugin implements FlutterPlugin {
    public AdInstanceManager instanceManager;
    public ConsentMessageHandler consent;

    public void onAttachedToEngine(FlutterEngineHost engine) {
        // Each engine attach replaces any earlier manager and handler with fresh ones.
        instanceManager = new AdInstanceManager();
        consent = new ConsentMessageHandler(engine, engine.context);
    }

    public void onAttachedToActivity(D2.e_2 activity) {
        consent.fourth = activity;
    }
}
