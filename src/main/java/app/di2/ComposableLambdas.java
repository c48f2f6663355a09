/*
 * Holds five static composable lambdas. Each one is created once at class load with its own fixed
 * key and wraps one content class. Callers reuse these instances instead of building new lambda
 * objects.
 */
package app.di2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {
    @NotNull
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(
            -361832587,
            false,
            new LoadingIndicatorContent()
    );

    /**
     * EmptyContent and PlaceholderContent both render nothing, so this lambda and lambda3 differ
     * only in their key.
     */
    @NotNull
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(
            223772491,
            false,
            new EmptyContent()
    );

    @NotNull
    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(
            -3448499,
            false,
            new PlaceholderContent()
    );

    @NotNull
    public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(
            -344279984,
            false,
            new ConnectivityErrorContent()
    );

    @NotNull
    public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(
            205694165,
            false,
            new SnackbarContent()
    );
}
