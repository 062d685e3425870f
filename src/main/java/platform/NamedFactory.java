package platform;

import common.Container;

import components.Component;
import components.ComponentFactory;

// Kind 1, the only one: builds what the named component's own factory builds.
public class NamedFactory implements ComponentFactory {
    final Component original;

    /**
     * kind and name are not kept; only original's factory is ever used.
     */
    public NamedFactory(int kind, String name, Component original) {
        this.original = original;
    }

    @Override
    public Object createInstance(Container container) {
        return original.factory.createInstance(container);
    }
}
