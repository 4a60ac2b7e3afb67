/*
 * Supplies the java.util collection views for a map whose subclass stores entries by position.
 * Every view method goes through the abstract hooks getSize, getValueAt, indexOfKey, indexOfValue,
 * removeAt, setValueAt, put and clearMap, so the views read and write the subclass storage
 * directly. The three views are made lazily and cached, so repeated keySet(), values() and
 * entrySet() calls return the same object. Static helpers run bulk key operations and set equality
 * against the plain Map that getMap exposes. The iterators assume removeAt shifts later positions
 * down by one, and they step their cursors back to match.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Key, value and entry views over an array-backed map. A column index of 0 selects keys, 1 selects values.
 */
public abstract class ArrayMapBase<K, V> {
    /**
     * Each cache field stays null until the first call of its accessor. The fields are public, so
     * outside code can read or replace them.
     */
    public ArrayMapBase<K, V>.EntrySet entrySetView;
    public ArrayMapBase<K, V>.KeySet keySetView;
    public ArrayMapBase<K, V>.ValuesCollection valuesView;

    public ArrayMapBase() {
    }

    /**
     * Returns false at the first key the map lacks; an empty collection gives true. The do-while
     * tests the key just read in its loop condition.
     */
    public static <K, V> boolean containsAllKeys(Map<K, V> map, Collection<?> keys) {
        Iterator iterator = keys.iterator();

        Object key;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            key = iterator.next();
        } while(map.containsKey(key));

        return false;
    }

    /**
     * Compares sizes first, then runs containsAll one way; for two sets of equal size that is
     * enough. A NullPointerException or ClassCastException from the containment checks, as when a
     * set rejects null or a foreign type, counts as not equal instead of being thrown.
     */
    public static <T> boolean setEquals(Set<T> set, Object object) {
        if (set == object) {
            return true;
        } else if (!(object instanceof Set)) {
            return false;
        } else {
            try {
                Set<?> s = (Set)object;
                return set.size() != s.size() ? false : set.containsAll(s);
            } catch (NullPointerException nullPointerException) {
                return false;
            } catch (ClassCastException classCastException) {
                return false;
            }
        }
    }

    /**
     * Reports a change by comparing sizes, so absent or repeated keys do not count. Example: map
     * {a, b, c} and keys {a, x}: the size goes from 3 to 2, so it returns true.
     */
    public static <K, V> boolean removeAllKeys(Map<K, V> map, Collection<?> keys) {
        int oldSize = map.size();
        Iterator iterator = keys.iterator();

        while(iterator.hasNext()) {
            Object key = iterator.next();
            map.remove(key);
        }

        return oldSize != map.size();
    }

    /**
     * Removes through the key-set iterator so the walk stays valid while entries go. An empty keys
     * collection removes every entry.
     */
    public static <K, V> boolean retainAllKeys(Map<K, V> map, Collection<?> keys) {
        int oldSize = map.size();
        Iterator it = map.keySet().iterator();

        while(it.hasNext()) {
            if (!keys.contains(it.next())) {
                it.remove();
            }
        }

        return oldSize != map.size();
    }

    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySet();
        }

        return this.entrySetView;
    }

    public Set<K> keySet() {
        if (this.keySetView == null) {
            this.keySetView = new KeySet();
        }

        return this.keySetView;
    }

    public Collection<V> values() {
        if (this.valuesView == null) {
            this.valuesView = new ValuesCollection();
        }

        return this.valuesView;
    }

    /**
     * Makes a snapshot of column colIndex with exactly getSize() slots; later map changes do not
     * show in it.
     */
    public Object[] toObjectArray(int colIndex) {
        int count = this.getSize();
        Object[] result = new Object[count];

        for(int index = 0; index < count; ++index) {
            result[index] = this.getValueAt(index, colIndex);
        }

        return result;
    }

    /**
     * Follows the Collection.toArray(T[]) contract. Example: with 2 entries and an array of length
     * 5, slots 0 and 1 are filled, slot 2 becomes null and slots 3 and 4 are left untouched.
     */
    public <T> T[] toTypedArray(T[] array, int colIndex) {
        int count = this.getSize();
        if (array.length < count) {
            // Building by reflection keeps the caller's runtime component type, so the result can
            // be cast to T[].
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), count);
        }

        for(int index = 0; index < count; ++index) {
            array[index] = (T) this.getValueAt(index, colIndex);
        }

        if (array.length > count) {
            // The null marks where the map's elements end inside a larger array.
            array[count] = null;
        }

        return array;
    }

    /**
     * Every view and iterator reads entries only through this hook.
     */
    public abstract Object getValueAt(int index, int colIndex);

    public abstract Map<K, V> getMap();

    public abstract void clearMap();

    public abstract int getSize();

    /**
     * Must return a negative number when the key is absent, because contains and remove test index
     * >= 0.
     */
    public abstract int indexOfKey(Object key);

    public abstract int indexOfValue(Object value);

    public abstract void put(K key, V value);

    /**
     * removeAll, retainAll and both iterators depend on removal moving each later entry down one
     * position.
     */
    public abstract void removeAt(int index);

    public abstract V setValueAt(int index, V value);

    /**
     * Values need not be unique, so remove deletes only the one position that indexOfValue
     * reports. Adding throws, because a value alone has no key.
     */
    public final class ValuesCollection implements Collection<V> {

        public boolean add(V object) {
            throw new UnsupportedOperationException();
        }

        public boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        public void clear() {
            ArrayMapBase.this.clearMap();
        }

        public boolean contains(Object object) {
            return ArrayMapBase.this.indexOfValue(object) >= 0;
        }

        public boolean containsAll(Collection<?> collection) {
            Iterator iterator = collection.iterator();

            Object o;
            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                o = iterator.next();
            } while(this.contains(o));

            return false;
        }

        public boolean isEmpty() {
            return ArrayMapBase.this.getSize() == 0;
        }

        public Iterator<V> iterator() {
            return new ArrayIterator(1);
        }

        public boolean remove(Object object) {
            int index = ArrayMapBase.this.indexOfValue(object);
            if (index >= 0) {
                ArrayMapBase.this.removeAt(index);
                return true;
            } else {
                return false;
            }
        }

        /**
         * After removeAt, the same index holds the next entry, so i and N both drop to look at it
         * again. Example: values [a, b, b] with {b}: i=1 removes b, then i returns to 1 with N=2,
         * the second b is removed, N becomes 1 and the loop ends.
         */
        public boolean removeAll(Collection<?> collection) {
            int N = ArrayMapBase.this.getSize();
            boolean changed = false;

            for(int i = 0; i < N; ++i) {
                Object cur = ArrayMapBase.this.getValueAt(i, 1);
                if (collection.contains(cur)) {
                    ArrayMapBase.this.removeAt(i);
                    --i;
                    --N;
                    changed = true;
                }
            }

            return changed;
        }

        /**
         * Same index bookkeeping as removeAll with the test reversed; an empty collection removes
         * everything.
         */
        public boolean retainAll(Collection<?> collection) {
            int N = ArrayMapBase.this.getSize();
            boolean changed = false;

            for(int i = 0; i < N; ++i) {
                Object cur = ArrayMapBase.this.getValueAt(i, 1);
                if (!collection.contains(cur)) {
                    ArrayMapBase.this.removeAt(i);
                    --i;
                    --N;
                    changed = true;
                }
            }

            return changed;
        }

        public int size() {
            return ArrayMapBase.this.getSize();
        }

        public Object[] toArray() {
            return ArrayMapBase.this.toObjectArray(1);
        }

        public <T> T[] toArray(T[] array) {
            return ArrayMapBase.this.toTypedArray(array, 1);
        }
    }

    /**
     * Keys are unique, so remove deletes at most one entry; bulk removal and containsAll go
     * through the map from getMap().
     */
    public final class KeySet implements Set<K> {

        public boolean add(K object) {
            throw new UnsupportedOperationException();
        }

        public boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        public void clear() {
            ArrayMapBase.this.clearMap();
        }

        public boolean contains(Object object) {
            return ArrayMapBase.this.indexOfKey(object) >= 0;
        }

        public boolean containsAll(Collection<?> collection) {
            return ArrayMapBase.containsAllKeys(ArrayMapBase.this.getMap(), collection);
        }

        public boolean equals(Object object) {
            return ArrayMapBase.setEquals(this, object);
        }

        /**
         * Sums key hash codes with null counted as 0, following the Set contract; the sum does not
         * depend on order, so it agrees with other sets holding the same keys.
         */
        public int hashCode() {
            int result = 0;

            for(int i = ArrayMapBase.this.getSize() - 1; i >= 0; --i) {
                Object obj = ArrayMapBase.this.getValueAt(i, 0);
                result += obj == null ? 0 : obj.hashCode();
            }

            return result;
        }

        public boolean isEmpty() {
            return ArrayMapBase.this.getSize() == 0;
        }

        public Iterator<K> iterator() {
            return new ArrayIterator(0);
        }

        public boolean remove(Object object) {
            int index = ArrayMapBase.this.indexOfKey(object);
            if (index >= 0) {
                ArrayMapBase.this.removeAt(index);
                return true;
            } else {
                return false;
            }
        }

        public boolean removeAll(Collection<?> collection) {
            return ArrayMapBase.removeAllKeys(ArrayMapBase.this.getMap(), collection);
        }

        public boolean retainAll(Collection<?> collection) {
            return ArrayMapBase.retainAllKeys(ArrayMapBase.this.getMap(), collection);
        }

        public int size() {
            return ArrayMapBase.this.getSize();
        }

        public Object[] toArray() {
            return ArrayMapBase.this.toObjectArray(0);
        }

        public <T> T[] toArray(T[] array) {
            return ArrayMapBase.this.toTypedArray(array, 0);
        }
    }

    /**
     * Supports reading, addAll and clear. Single remove, bulk removal and both toArray methods
     * throw UnsupportedOperationException.
     */
    public final class EntrySet implements Set<Map.Entry<K, V>> {

        public boolean add(Map.Entry<K, V> object) {
            throw new UnsupportedOperationException();
        }

        /**
         * Returns true only if the size grew, so an addAll that only overwrites values of existing
         * keys reports false.
         */
        public boolean addAll(Collection<? extends Map.Entry<K, V>> collection) {
            int oldSize = ArrayMapBase.this.getSize();
            Iterator iterator = collection.iterator();

            while(iterator.hasNext()) {
                Map.Entry<K, V> entry = (Map.Entry)iterator.next();
                ArrayMapBase.this.put(entry.getKey(), entry.getValue());
            }

            return oldSize != ArrayMapBase.this.getSize();
        }

        public void clear() {
            ArrayMapBase.this.clearMap();
        }

        /**
         * True only when the key is present and its stored value matches by
         * Pair.objectsEqual.
         */
        public boolean contains(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            } else {
                Map.Entry<?, ?> e = (Map.Entry)o;
                int index = ArrayMapBase.this.indexOfKey(e.getKey());
                if (index < 0) {
                    return false;
                } else {
                    Object foundVal = ArrayMapBase.this.getValueAt(index, 1);
                    return Pair.objectsEqual(foundVal, e.getValue());
                }
            }
        }

        public boolean containsAll(Collection<?> collection) {
            Iterator iterator = collection.iterator();

            Object o;
            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                o = iterator.next();
            } while(this.contains(o));

            return false;
        }

        public boolean equals(Object object) {
            return ArrayMapBase.setEquals(this, object);
        }

        /**
         * Each entry adds keyHash XOR valueHash, as Map.Entry.hashCode defines it, so the total
         * matches any other entry set with the same mappings.
         */
        public int hashCode() {
            int result = 0;

            for(int i = ArrayMapBase.this.getSize() - 1; i >= 0; --i) {
                Object key = ArrayMapBase.this.getValueAt(i, 0);
                Object value = ArrayMapBase.this.getValueAt(i, 1);
                result += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
            }

            return result;
        }

        public boolean isEmpty() {
            return ArrayMapBase.this.getSize() == 0;
        }

        public Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        public boolean remove(Object object) {
            throw new UnsupportedOperationException();
        }

        public boolean removeAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        public boolean retainAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        public int size() {
            return ArrayMapBase.this.getSize();
        }

        public Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        public <T> T[] toArray(T[] array) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * One object is both the iterator and every entry it returns. next() moves the cursor and
     * returns this, so an entry read after the next call to next() shows the new position; callers
     * must copy the key and value before advancing.
     */
    public final class EntryIterator implements Iterator<Map.Entry<K, V>>, Map.Entry<K, V> {
        /**
         * True from next() until remove(); the entry methods throw IllegalStateException while it
         * is false, including before the first next().
         */
        public boolean valid = false;
        /**
         * The last position to visit, fixed at construction and lowered on each remove; entries
         * added during iteration are not reached.
         */
        public int end;
        public int index;

        EntryIterator() {
            // For an empty map end is -1, so hasNext is false at once.
            this.end = ArrayMapBase.this.getSize() - 1;
            // Starting at -1 lets the first next() land on position 0.
            this.index = -1;
        }

        public boolean equals(Object o) {
            if (!this.valid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else if (!(o instanceof Map.Entry)) {
                return false;
            } else {
                Map.Entry<?, ?> e = (Map.Entry)o;
                return Pair.objectsEqual(e.getKey(), ArrayMapBase.this.getValueAt(this.index, 0)) && Pair.objectsEqual(e.getValue(), ArrayMapBase.this.getValueAt(this.index, 1));
            }
        }

        public K getKey() {
            if (!this.valid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else {
                return (K) ArrayMapBase.this.getValueAt(this.index, 0);
            }
        }

        public V getValue() {
            if (!this.valid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else {
                return (V) ArrayMapBase.this.getValueAt(this.index, 1);
            }
        }

        public int hashCode() {
            if (!this.valid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else {
                Object key = ArrayMapBase.this.getValueAt(this.index, 0);
                Object value = ArrayMapBase.this.getValueAt(this.index, 1);
                return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
            }
        }

        public boolean hasNext() {
            return this.index < this.end;
        }

        public Map.Entry<K, V> next() {
            if (!this.hasNext()) {
                throw new NoSuchElementException();
            } else {
                ++this.index;
                this.valid = true;
                return this;
            }
        }

        /**
         * Stepping index and end back makes the following next() land on the entry that moved into
         * the removed slot; clearing valid blocks a second remove before the next next().
         */
        public void remove() {
            if (!this.valid) {
                throw new IllegalStateException();
            } else {
                ArrayMapBase.this.removeAt(this.index);
                --this.index;
                --this.end;
                this.valid = false;
            }
        }

        /**
         * Writes through to storage at the current position and returns whatever setValueAt
         * returns.
         */
        public V setValue(V object) {
            if (!this.valid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else {
                return ArrayMapBase.this.setValueAt(this.index, object);
            }
        }

        public String toString() {
            return this.getKey() + "=" + this.getValue();
        }
    }

    /**
     * Unlike EntryIterator, index points at the next element to return, and size is an exclusive
     * bound taken at construction.
     */
    public final class ArrayIterator<T> implements Iterator<T> {
        public boolean canRemove = false;
        public int index;
        public final int colIndex;
        public int size;

        public ArrayIterator(int colIndex) {
            this.colIndex = colIndex;
            this.size = ArrayMapBase.this.getSize();
        }

        public boolean hasNext() {
            return this.index < this.size;
        }

        public T next() {
            if (!this.hasNext()) {
                throw new NoSuchElementException();
            } else {
                T res = (T) ArrayMapBase.this.getValueAt(this.index, this.colIndex);
                ++this.index;
                this.canRemove = true;
                return res;
            }
        }

        /**
         * index steps back first so that removeAt deletes the element just returned. Example: size
         * 3, after two next() calls index is 2; remove deletes position 1 and leaves index 1 and
         * size 2, so the next next() returns the element that moved down.
         */
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            } else {
                --this.index;
                --this.size;
                this.canRemove = false;
                ArrayMapBase.this.removeAt(this.index);
            }
        }
    }
}
