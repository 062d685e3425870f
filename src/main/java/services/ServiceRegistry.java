package services;

import launch.OverlayLauncher;

import starter.ActivityStarter;

public class ServiceRegistry {
    public static ServiceRegistry shared = new ServiceRegistry();
    public OverlayLauncher launcher = new OverlayLauncher();
    public ActivityStarter starter = new ActivityStarter();
}
