package app.addresses.ui;

import account.AccountLambda;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Holds one composable block built once at class initialization.
 */
public final class AddressComposableHolderTwo {

    @NotNull
    public static final ComposableLambda content;

    static {
        AccountLambda lambda = new AccountLambda(1, (byte) 0);
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1183915945, false, lambda);
    }
}
