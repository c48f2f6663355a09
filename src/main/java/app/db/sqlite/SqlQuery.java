/*
 * A SQL string plus a callback that binds its own arguments to a statement.
 */
package app.db.sqlite;

import org.jetbrains.annotations.NotNull;

public interface SqlQuery {
    void bindTo(@NotNull StatementBinder statementBinder);

    @NotNull
    String getSql();
}
