// Stand-in for AndroidX SQLite's SupportSQLiteQuery (an AAR that no registry here serves): a query
// that binds its arguments onto a program.
package unnamed;

/**
 * Lacks getArgCount(), which AndroidX's interface also declares.
 */
public interface SupportSQLiteQuery {

    String getSql();

    void bindTo(SupportSQLiteProgram statement);
}
