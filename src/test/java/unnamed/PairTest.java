/*
 * Checks Pair's equals and hashCode over both values, including null values and a comparison with
 * an object of another type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PairTest {

    /**
     * Fills each pair through setValues on a new instance.
     */
    private static Pair<String> pair(String first, String second) {
        Pair<String> pair = new Pair<>();
        pair.setValues(first, second);
        return pair;
    }

    @Test
    public void equalPairsAreEqualAndHashAlike() {
        // A null second value must break neither equals nor hashCode, and two separately built
        // pairs must hash alike.
        Pair<String> pair = pair("home", null);
        assertEquals(pair, pair);
        assertEquals(pair("home", null), pair);
        assertEquals(pair("home", null).hashCode(), pair.hashCode());
    }

    @Test
    public void pairsDifferInEitherValueOrInType() {
        assertNotEquals(pair("home", "away"), pair("home", "draw"));
        assertNotEquals(pair(null, "away"), pair("home", "away"));
        assertFalse(pair("home", "away").equals("home away"));
    }
}
