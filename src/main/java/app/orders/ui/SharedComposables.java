package app.orders.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one SharedContentComposable wrapper, built once when the class loads.
 */
public final class SharedComposables {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda cachedComposable;

    static {
        SharedContentComposable content = new SharedContentComposable();
        cachedComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1999389804, false, content);
    }
}
