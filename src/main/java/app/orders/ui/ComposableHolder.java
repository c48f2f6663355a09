/*
 * Builds a single ComposableLambda around a HolderContent once, when the class is first
 * initialized, and shares it through a static field.
 */
package app.orders.ui;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {
    @NotNull
    public static final ComposableLambda ComposableContent;

    static {
        HolderContent holderContent = new HolderContent();
        ComposableContent = new ComposableLambda(-1173470597, false, holderContent);
    }
}
