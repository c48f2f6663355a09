package app.addresses.ui;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Holds one composable block built once at class initialization.
 */
public final class AddressComposableHolder {

    @NotNull
    public static final ComposableLambda content;

    static {
        ActionIconContent lambda = new ActionIconContent(0);
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1504561193, false, lambda);
    }
}
