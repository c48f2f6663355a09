package app.loading;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public final class LoadingScreenComposables {
    @NotNull
    public static final ComposableLambda loadingScreenContent;

    static {
        // Built once in the static initializer, so every use shares this key and lambda instance.
        ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1963083749, false, new LoadingScreenLambda());
        loadingScreenContent = composableLambda;
    }
}
