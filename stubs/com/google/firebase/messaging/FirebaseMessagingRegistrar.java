// Stand-in for the messaging registrar's factory: builds its object from the dependency's value.
package com.google.firebase.messaging;

import common.Container;

import components.ComponentKey;

public class FirebaseMessagingRegistrar {
    public final Object dependency;

    FirebaseMessagingRegistrar(Object dependency) {
        this.dependency = dependency;
    }

    public static Object a(ComponentKey key, Container container) {
        return new FirebaseMessagingRegistrar(container.resolveKey(key));
    }
}
