/*
 * Holds one shared ComposableLambda, created once when the class loads and wrapping a
 * MapperHelper.
 */
package app.cart2;

import org.jetbrains.annotations.NotNull;

import app.runtime.ComposableLambda;

public final class ChangeActionClick {

    @NotNull
    public static final ComposableLambda itemComposable = new ComposableLambda(-701298389, false, new MapperHelper());
}
