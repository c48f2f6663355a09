package app.orders.ui;

import org.jetbrains.annotations.NotNull;

import app.addresses.ui.CloseIconContent;
import app.runtime.ComposableContent;

public final class CheckoutComposables {
    @NotNull
    public static final ComposableContent content;

    static {
        // A single shared instance is built once, when the class loads; CloseIconContent receives
        // 1.
        CloseIconContent closeIcon = new CloseIconContent(1);
        content = new ComposableContent(825026527, false, closeIcon);
    }
}
