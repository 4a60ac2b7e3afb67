/*
 * A mutable holder for two values of one type. Equality compares both slots and accepts nulls, and
 * the hash is the XOR of the two element hashes, with null counting as 0.
 */
package unnamed;

public class Pair<T> {

    public T first;
    public T second;

    public void setValues(T firstValue, T secondValue) {
        this.first = firstValue;
        this.second = secondValue;
    }

    @Override
    public boolean equals(Object obj) {
        // The type argument is not checked, so pairs declared with different types are equal when
        // their elements are equal.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair<?> other = (Pair<?>) obj;
        return objectsEqual(other.first, this.first) && objectsEqual(other.second, this.second);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    @Override
    public int hashCode() {
        int firstHash;
        int secondHash = 0;
        if (this.first == null) {
            firstHash = 0;
        } else {
            firstHash = this.first.hashCode();
        }
        if (this.second != null) {
            secondHash = this.second.hashCode();
        }
        // With XOR, swapping first and second gives the same hash, and two equal elements give 0;
        // for example, ("a", "a") hashes to 0.
        return firstHash ^ secondHash;
    }

    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
