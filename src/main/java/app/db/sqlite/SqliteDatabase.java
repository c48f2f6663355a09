package app.db.sqlite;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

/**
 * An open helper for one database file: names it, hands out its connection and closes it.
 */
public interface SqliteDatabase extends Closeable {
    @Override
    void close();

    String getDatabaseName();

    @NotNull
    SqliteConnection getConnection();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
