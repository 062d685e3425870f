/*
 * Holds a component's name, its type, requirement and event sets, two int settings and the factory
 * that builds its instance. The fields are final, but the sets are stored exactly as passed, not
 * copied.
 */
package components;

import java.util.Set;

public class Component {
    public final String componentName;
    public final Set types;
    public final Set requirements;
    public final int mode;
    public final int category;
    public final ComponentFactory factory;
    public final Set events;

    public Component(String name, Set types, Set requirements, int mode, int category, ComponentFactory factory, Set events) {
        this.componentName = name;
        this.types = types;
        this.requirements = requirements;
        this.mode = mode;
        this.category = category;
        this.factory = factory;
        this.events = events;
    }
}
