// Stand-in for the AndroidX array map that Play services keeps results in (insertion order kept).
package unnamed;

import java.util.LinkedHashMap;

/**
 * Iterates in insertion order, as LinkedHashMap does, unlike AndroidX ArrayMap, which keeps its
 * keys sorted by hash code.
 */
public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
}
