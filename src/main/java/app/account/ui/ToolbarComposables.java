package app.account.ui;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Toolbar composable lambdas, each created once when this class is initialised.
 */
public final class ToolbarComposables {
    @NotNull
    public static final ComposableLambda toolbarTitleContent;
    @NotNull
    public static final ComposableLambda toolbarActionContent;

    static {
        // Keys are literal values passed through unchanged.
        toolbarTitleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-981808625, false, new ToolbarTitleContentLambda());
        toolbarActionContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1812462259, false, new ToolbarActionContentLambda());
    }
}
