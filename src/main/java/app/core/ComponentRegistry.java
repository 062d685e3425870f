/*
 * A component factory whose kind selects what it builds. Kind 0 builds a HeartBeatController from
 * the container's Context, the AppInfo storage key, all registered AdsBridge instances, a
 * UserAgentProvider provider, and an executor. Any other kind delegates to
 * FirebaseMessagingRegistrar.a with the dependency key and the container.
 */
package app.core;

import android.content.Context;

import application.AppInfo;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import common.Container;

import components.ComponentFactory;
import components.ComponentKey;

import platform.UserAgentProvider;

import java.util.concurrent.Executor;

public final class ComponentRegistry implements ComponentFactory {
    public final int kind;
    public final ComponentKey dependency;
    public ComponentRegistry(ComponentKey dependency, int kind) {
        this.kind = kind;
        this.dependency = dependency;
    }
    @Override
    public final Object createInstance(Container container) {
        switch (this.kind) {
            case 0:
                // The executor is looked up by the dependency key rather than by class, so the
                // registrant chooses which executor the controller uses.
                return new HeartBeatController((Context) container.resolve(Context.class), ((AppInfo) container.resolve(AppInfo.class)).getStorageKey(), container.resolveAll(ComponentKey.of(AdsBridge.class)), container.resolveProvider(UserAgentProvider.class), (Executor) container.resolveKey(dependency));
            default:
                return FirebaseMessagingRegistrar.a(dependency, container);
        }
    }
}
