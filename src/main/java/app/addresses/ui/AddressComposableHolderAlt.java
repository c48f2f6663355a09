/*
 * Holds one shared ComposableBlock, created once at class load, that wraps a ComposeLambda built
 * with argument 0.
 */
package app.addresses.ui;

import org.jetbrains.annotations.NotNull;
import runtime.ComposableBlock;

public final class AddressComposableHolderAlt {

    @NotNull
    public static final ComposableBlock content;

    static {
        ComposeLambda lambda = new ComposeLambda(0);
        content = new ComposableBlock(762105361, false, lambda);
    }
}
