package app.orders.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

/**
 * Two shared composable contents, built once when the class loads.
 */
public final class ComposeStyleConstants {
    @NotNull
    public static final ComposableLambda styleOne = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-691766105, false, new ConfirmOrUpdateLambda(0));
    @NotNull
    public static final ComposableLambda styleTwo = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(196278453, false, new ActiveCartsTitleItem());
}
