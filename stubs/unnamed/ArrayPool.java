// Stand-in for Glide's ArrayPool (an AAR that no registry here serves): keeps released byte
// arrays for reuse.
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Keeps every released array without limit, unlike Glide's LruArrayPool, which evicts past its
 * byte limit.
 */
public final class ArrayPool {
    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    public synchronized byte[] get(int size) {
        for (Iterator<byte[]> i = arrays.iterator(); i.hasNext(); ) {
            byte[] array = i.next();
            if (array.length >= size) {
                i.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        arrays.push(array);
    }
}
