/*
 * A compiled statement whose parameters are bound through StatementBinder before it is run as a
 * plain execution, an insert or an update/delete.
 */
package app.db.sqlite;

public interface SqliteStatement extends StatementBinder {
    void execute();

    long executeInsert();

    int executeUpdateDelete();
}
