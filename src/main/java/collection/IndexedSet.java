/*
 * A LinkedHashSet subtype, so iteration follows insertion order.
 */
package collection;

import java.util.LinkedHashSet;

public class IndexedSet extends LinkedHashSet {
}
