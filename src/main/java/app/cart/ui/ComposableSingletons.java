/*
 * Holds one ComposableLambda, built once at class initialization around an IconComposable
 * constructed with 1, which callers share through the static iconLambda field.
 */
package app.cart.ui;

import app.loyalty.ui.IconComposable;
import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambda iconLambda;

    static {
        IconComposable iconComposable = new IconComposable(1);
        iconLambda = new ComposableLambda(-1930451051, false, iconComposable);
    }
}
