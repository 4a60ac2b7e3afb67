/*
 * A reusable SQL query that records bind arguments in typed arrays indexed from 1. obtain takes an
 * instance from a shared pool keyed by capacity, or allocates one, and sets its sql and argument
 * count. The bind methods record values, bindTo replays them onto a real program, and release puts
 * the instance back in the pool.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SqlStatementCache implements SupportSQLiteQuery, SupportSQLiteProgram
{
    /**
     * Keyed by capacity and guarded by locking on the map itself. Putting an equal key replaces
     * the earlier entry, so the pool keeps at most one instance per capacity.
     */
    public static final TreeMap<Integer, SqlStatementCache> pool;
    public final int capacity;
    public final long[] longValues;
    public final double[] doubleValues;
    // Per argument: 1 null, 2 long, 3 double, 4 string, 5 blob.
    public final int[] bindTypes;
    public final String[] stringValues;
    public final byte[][] blobValues;
    public volatile String sql;

    public int argCount;

    static {
        pool = new TreeMap<>();
    }

    public SqlStatementCache(int size) {
        capacity = size;
        // Bind indices start at 1 and slot 0 is unused, so a capacity of 3 gives arrays of length
        // 4.
        int limit = size + 1;
        bindTypes = new int[limit];
        longValues = new long[limit];
        doubleValues = new double[limit];
        stringValues = new String[limit];
        blobValues = new byte[limit][];
    }

    // Once the pool grows past 15 entries, drops the largest ones until 10 remain.
    public static void trimPool() {
        if (pool.size() > 15) {
            int size = pool.size() - 10;
            // Iterates from the largest key down, so the largest capacities are evicted first.
            Iterator<Integer> i = pool.descendingKeySet().iterator();
            while (size-- > 0) {
                i.next();
                i.remove();
            }
        }
    }

    public static SqlStatementCache obtain(String sql, int argCount) {
        synchronized (pool) {
            // Takes the smallest pooled capacity that fits. For example, a pool of {2, 5, 8} asked
            // for 4 arguments yields 5, which is removed so no one else can obtain it.
            Map.Entry<Integer, SqlStatementCache> entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                SqlStatementCache query = entry.getValue();
                query.init(sql, argCount);
                return query;
            }
        }
        // Allocation happens outside the lock, and a new instance has exactly argCount capacity.
        SqlStatementCache query = new SqlStatementCache(argCount);
        query.init(sql, argCount);
        return query;
    }

    public void init(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    public void release() {
        synchronized (pool) {
            pool.put(capacity, this);
            trimPool();
        }
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        // Stops at argCount rather than capacity, so the extra slots of a larger pooled instance
        // are not bound.
        for (int i = 1; i <= argCount; ++i) {
            // A slot that was never bound keeps type 0, which matches no case and binds nothing.
            switch (bindTypes[i]) {
                case 5:
                    statement.bindBlob(i, blobValues[i]);
                    break;
                case 4:
                    statement.bindString(i, stringValues[i]);
                    break;
                case 3:
                    statement.bindDouble(i, doubleValues[i]);
                    break;
                case 2:
                    statement.bindLong(i, longValues[i]);
                    break;
                case 1:
                    statement.bindNull(i);
                    break;
            }
        }
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindTypes[index] = 5;
        blobValues[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        bindTypes[index] = 4;
        stringValues[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        bindTypes[index] = 3;
        doubleValues[index] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        bindTypes[index] = 2;
        longValues[index] = value;
    }

    @Override
    public void bindNull(int index) {
        bindTypes[index] = 1;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void close() {
    }
}
