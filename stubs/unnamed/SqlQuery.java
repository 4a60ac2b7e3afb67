// Stand-in for AndroidX SQLite's SupportSQLiteQuery (an AAR that no registry here serves): a query
// that binds its arguments onto a program.
package unnamed;

public interface SqlQuery {

    String getSql();

    void bindTo(SqlProgram statement);
}
