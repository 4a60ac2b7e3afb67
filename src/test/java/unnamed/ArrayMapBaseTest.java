/*
 * Tests the collection views that ArrayMapBase builds over a subclass's indexed storage, using
 * ListMap, which keeps keys and values in two parallel lists. The key set, entry set and values
 * view are taken once and read again after later puts and removals, so they must show the current
 * lists and not a snapshot. Removals made through the views come back to ListMap as index-based
 * calls, and the tests check their effect by reading the raw keys and values lists directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class ArrayMapBaseTest {

    /** Plays the map that hands its subclass to ArrayMapBase: two parallel lists. */
    private static final class ListMap extends ArrayMapBase<String, Integer> {
        /**
         * keys and values must stay aligned index for index, which is why put and removeAt always
         * change both lists together.
         */
        final List<String> keys = new ArrayList<>();
        final List<Integer> values = new ArrayList<>();
        /**
         * An AbstractMap whose entries are ListMap's own entry set, so anything that asks getMap
         * for a plain Map sees the same live data.
         */
        final Map<String, Integer> map = new AbstractMap<String, Integer>() {
            @Override
            public Set<Entry<String, Integer>> entrySet() {
                return ListMap.this.entrySet();
            }
        };

        public Object getValueAt(int index, int colIndex) {
            return colIndex == 0 ? keys.get(index) : values.get(index);
        }

        public Map<String, Integer> getMap() {
            return map;
        }

        public void clearMap() {
            keys.clear();
            values.clear();
        }

        public int getSize() {
            return keys.size();
        }

        public int indexOfKey(Object key) {
            return keys.indexOf(key);
        }

        public int indexOfValue(Object value) {
            return values.indexOf(value);
        }

        /**
         * A known key has its value replaced in place and keeps its position, while a new key is
         * appended; for example, put("a",1), put("b",2), put("a",5) leaves keys [a, b] and values
         * [5, 2].
         */
        public void put(String key, Integer value) {
            int index = keys.indexOf(key);
            if (index < 0) {
                keys.add(key);
                values.add(value);
            } else {
                values.set(index, value);
            }
        }

        public void removeAt(int index) {
            keys.remove(index);
            values.remove(index);
        }

        /**
         * Returns the value that was at index before, as List.set does.
         */
        public Integer setValueAt(int index, Integer value) {
            return values.set(index, value);
        }
    }

    /**
     * values().remove(1) resolves to Collection.remove(Object), so it drops the value 1 (key "a")
     * rather than position 1, leaving only "b". retainAll with an empty set then clears everything
     * and reports a change.
     */
    @Test
    public void theViewsReadTheMapLive() {
        ListMap map = new ListMap();
        Set<String> keys = map.keySet();
        Set<Map.Entry<String, Integer>> entries = map.entrySet();
        map.put("a", 1);
        map.put("b", 2);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), keys);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")).hashCode(), keys.hashCode());
        assertTrue(entries.contains(new AbstractMap.SimpleEntry<>("b", 2)));
        assertFalse(entries.contains(new AbstractMap.SimpleEntry<>("b", 3)));
        map.values().remove(1);
        assertEquals(Collections.singletonList("b"), map.keys);
        assertTrue(keys.retainAll(Collections.emptySet()));
        assertTrue(entries.isEmpty());
    }

    /**
     * Values equal to 1 sit at indexes 0, 1 and 3, so after "a" goes, "b" shifts into index 0 and
     * must still be checked; only "c" and "e" survive. In the walk, removing "c" moves "e" down to
     * index 0, and the iterator must still return it so that setValue(4) lands on it.
     */
    @Test
    public void removingWhileWalkingVisitsTheEntryThatShiftsDown() {
        ListMap map = new ListMap();
        map.put("a", 1);
        map.put("b", 1);
        map.put("c", 2);
        map.put("d", 1);
        map.put("e", 3);
        assertTrue(map.values().removeAll(Collections.singleton(1)));
        assertEquals(Arrays.asList("c", "e"), map.keys);
        for (Iterator<Map.Entry<String, Integer>> i = map.entrySet().iterator(); i.hasNext(); ) {
            Map.Entry<String, Integer> entry = i.next();
            if (entry.getValue() == 2) {
                i.remove();
            } else {
                entry.setValue(4);
            }
        }
        assertEquals(Collections.singletonList("e"), map.keys);
        assertEquals(Collections.singletonList(4), map.values);
    }
}
