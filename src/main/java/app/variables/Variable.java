/*
 * toString always gives the fixed text "Var(null,null)", whatever the instance.
 */
package app.variables;

import androidx.annotation.NonNull;

public final class Variable<T> {

    @NonNull
    @Override
    public final String toString() {
        if ("file".equals(null)) {
            throw null;
        }
        return "Var(null,null)";
    }
}
