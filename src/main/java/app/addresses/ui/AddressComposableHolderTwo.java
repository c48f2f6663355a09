/*
 * Holds one shared ComposableBlock, created once at class load, that wraps an AccountLambda built
 * with the int 1 and a zero byte.
 */
package app.addresses.ui;

import account.AccountLambda;
import org.jetbrains.annotations.NotNull;
import runtime.ComposableBlock;

public final class AddressComposableHolderTwo {

    @NotNull
    public static final ComposableBlock content;

    static {
        AccountLambda lambda = new AccountLambda(1, (byte) 0);
        content = new ComposableBlock(1183915945, false, lambda);
    }
}
