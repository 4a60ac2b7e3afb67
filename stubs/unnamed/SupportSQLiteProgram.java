// Stand-in for AndroidX SQLite's SupportSQLiteProgram (an AAR that no registry here serves): a
// compiled statement that takes 1-based bind arguments.
package unnamed;

import java.io.Closeable;

/**
 * Lacks clearBindings(), which AndroidX's interface also declares.
 */
public interface SupportSQLiteProgram extends Closeable {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
