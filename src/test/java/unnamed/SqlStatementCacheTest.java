/*
 * Checks SqlStatementCache's static pool of released statements, which obtain reuses by capacity,
 * and bindTo, which replays bound arguments into another statement slot by slot. Slots are
 * numbered from 1, so the type and value arrays have one more entry than the capacity and index 0
 * stays 0. The type codes the tests' binds produce are 1 for null, 2 for long, 3 for double, 4 for
 * string and 5 for blob.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;

public class SqlStatementCacheTest {

    /**
     * The pool is static, so it is emptied before each test to keep statements released by other
     * tests away from obtain.
     */
    @Before
    public void emptyThePool() {
        SqlStatementCache.pool.clear();
    }

    @Test
    public void aReleasedStatementIsReusedWithItsArgumentsReplaced() {
        SqlStatementCache first = SqlStatementCache.obtain("SELECT * FROM game WHERE id = ? AND team = ?", 2);
        first.bindLong(1, 7);
        first.bindString(2, "home");
        first.release();

        // The pooled statement of capacity 2 is large enough for one argument, so obtain hands it
        // back carrying the new SQL.
        SqlStatementCache again = SqlStatementCache.obtain("SELECT * FROM game WHERE score > ?", 1);
        assertSame(first, again);
        assertEquals("SELECT * FROM game WHERE score > ?", again.getSql());
        again.bindDouble(1, 2.5);
        SqlStatementCache program = new SqlStatementCache(2);
        again.bindTo(program);
        // Only slot 1 is replayed, as a double. Slot 2 shows 0, so the earlier long and string
        // bindings were cleared when the statement was reused.
        assertArrayEquals(new int[] {0, 3, 0}, program.bindTypes);
        assertEquals(2.5, program.doubleValues[1], 0);
    }

    @Test
    public void bindToReplaysEachArgumentInItsSlot() {
        SqlStatementCache query = SqlStatementCache.obtain("INSERT INTO game VALUES (?, ?, ?, ?)", 4);
        byte[] logo = {1, 2};
        query.bindNull(1);
        query.bindBlob(2, logo);
        query.bindLong(3, 42);
        query.bindString(4, "away");
        SqlStatementCache program = new SqlStatementCache(4);
        query.bindTo(program);
        assertArrayEquals(new int[] {0, 1, 5, 2, 4}, program.bindTypes);
        // The blob arrives as the same array, not a copy.
        assertSame(logo, program.blobValues[2]);
        assertEquals(42, program.longValues[3]);
        assertEquals("away", program.stringValues[4]);
    }

    @Test
    public void obtainTakesTheSmallestPooledStatementThatIsLargeEnough() {
        SqlStatementCache two = new SqlStatementCache(2);
        SqlStatementCache five = new SqlStatementCache(5);
        two.release();
        five.release();
        // The pool holds capacities 2 and 5, and 2 is too small for 3 arguments, so five is taken.
        // The next obtain finds only 2 left and makes a new statement with capacity exactly 3.
        assertSame(five, SqlStatementCache.obtain("SELECT ?, ?, ?", 3));
        assertEquals(3, SqlStatementCache.obtain("SELECT ?, ?, ?", 3).capacity);
    }

    @Test
    public void thePoolKeepsTheTenSmallestOncePastFifteen() {
        // Releasing capacities 16 down to 1 pushes the pool past fifteen, and the test expects it
        // to keep the ten smallest, 1 to 10, keyed by capacity.
        for (int capacity = 16; capacity >= 1; capacity--) {
            new SqlStatementCache(capacity).release();
        }
        assertEquals(10, SqlStatementCache.pool.size());
        assertEquals(10, (int) SqlStatementCache.pool.lastKey());
    }
}
