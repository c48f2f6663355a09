package dbhelper;

import app.db.sqlite.SqliteDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * A database helper that wraps another one and exposes it.
 */
public interface Delegating {
    @NotNull
    SqliteDatabase getDelegate();
}
