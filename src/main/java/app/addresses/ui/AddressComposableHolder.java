/*
 * Holds one shared ComposableBlock, created once at class load, that wraps an ActionIconContent
 * lambda built with argument 0.
 */
package app.addresses.ui;

import org.jetbrains.annotations.NotNull;
import runtime.ComposableBlock;

public final class AddressComposableHolder {

    @NotNull
    public static final ComposableBlock content;

    static {
        ActionIconContent lambda = new ActionIconContent(0);
        content = new ComposableBlock(-1504561193, false, lambda);
    }
}
