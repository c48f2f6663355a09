/*
 * Binds typed values to a statement's parameters by position. Because it is Closeable, whoever
 * owns the statement releases it through close.
 */
package app.db.sqlite;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

public interface StatementBinder extends Closeable {
    void bindBlob(int index, @NotNull byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, @NotNull String value);
}
