/*
 * Builds one component instance from the given container.
 */
package components;

import common.Container;

public interface ComponentFactory {
    Object createInstance(Container container);
}
