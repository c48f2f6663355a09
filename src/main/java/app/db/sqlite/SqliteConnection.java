/*
 * Abstracts an open SQLite database. It covers the transaction state, compiling SQL into
 * SqliteStatement objects that bind values through StatementBinder, running raw SQL, running
 * SqlQuery queries that return a Cursor, and updating rows from ContentValues. It is Closeable,
 * and closeDatabase is declared as a separate operation alongside close.
 */
package app.db.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

public interface SqliteConnection extends Closeable {
    // Starts a transaction using the plain beginTransaction mode.
    default void beginTransactionDefault() {
        beginTransaction();
    }

    @NotNull
    SqliteStatement compileStatement(@NotNull String sql);

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    boolean isReadOnly();

    @NotNull
    Cursor query(@NotNull SqlQuery query);

    void beginTransaction();

    void beginTransactionNonExclusive();

    void closeDatabase();

    void endTransaction();

    void execSQL(@NotNull String sql) throws SQLException;

    void execSQLWithArgs(@NotNull Object[] bindArgs) throws SQLException;

    void setTransactionSuccessful();

    int updateRows(@NotNull ContentValues values, Object[] bindArgs);
}
