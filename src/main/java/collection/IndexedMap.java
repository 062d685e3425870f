/*
 * A LinkedHashMap subtype, so iteration follows insertion order.
 */
package collection;

import java.util.LinkedHashMap;

public class IndexedMap extends LinkedHashMap {
}
