package app.orders.ui;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
public final class CheckoutComposables {
    @NotNull
    public static final ComposableLambda content;

    static {
        // A single shared instance is built once, when the class loads.
        CloseIconContent closeIcon = new CloseIconContent();
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(825026527, false, closeIcon);
    }
}
