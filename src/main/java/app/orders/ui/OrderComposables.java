/*
 * Creates two shared ComposableLambda constants once at class initialization.
 * OrderDetailBackground wraps a ToolbarActionContent built with 0, and OrderDetailForeground wraps
 * an EmptyProgressContent.
 */
package app.orders.ui;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class OrderComposables {
    @NotNull
    public static final ComposableLambda OrderDetailBackground;
    @NotNull
    public static final ComposableLambda OrderDetailForeground;

    static {
        ToolbarActionContent toolbarActionContent = new ToolbarActionContent(0);
        OrderDetailBackground = new ComposableLambda(-798465040, false, toolbarActionContent);
        EmptyProgressContent emptyProgressContent = new EmptyProgressContent();
        OrderDetailForeground = new ComposableLambda(393650032, false, emptyProgressContent);
    }
}
