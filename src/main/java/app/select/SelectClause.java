/*
 * Clause with a boolean trySelect on an object and a value, plus a hook for registering a handle.
 */
package app.select;

import org.jetbrains.annotations.NotNull;

public interface SelectClause<R> {
    boolean trySelect(@NotNull Object obj, Object obj2);

    void registerHandle(Object obj);
}
