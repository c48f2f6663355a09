/*
 * Holds one shared ComposableLambda, created once at class load under a fixed key, that wraps a
 * ProductSectionLayout.
 */
package app.loyalty.ui;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {

    @NotNull
    public static final ComposableLambda content;

    static {
        ProductSectionLayout layout = new ProductSectionLayout();
        content = new ComposableLambda(-1300531962, false, layout);
    }
}
