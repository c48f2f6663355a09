package app.orders.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Both wrappers are created once at class load, shared by every caller, and each has its own fixed
 * key.
 */
public final class CachedIconsHolder {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda placeholderComposable;
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda closeIconComposable;

    static {
        PlaceholderComposable placeholder = new PlaceholderComposable();
        placeholderComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1050802092, false, placeholder);
        CloseIconComposable closeIcon = new CloseIconComposable();
        closeIconComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(451318022, false, closeIcon);
    }
}
