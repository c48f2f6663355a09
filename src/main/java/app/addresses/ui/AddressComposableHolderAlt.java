package app.addresses.ui;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Holds one composable block built once at class initialization.
 */
public final class AddressComposableHolderAlt {

    @NotNull
    public static final ComposableLambda content;

    static {
        ComposeLambda lambda = new ComposeLambda(0);
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(762105361, false, lambda);
    }
}
