/*
 * Pairs SQL text with a bindTo step that fills its parameters on a SqliteProgram.
 */
package app.sqlite;

public interface SqliteQuery {
    String getSql();
    void bindTo(SqliteProgram query);
}
