/*
 * Holds one static composable lambda, created at class load under a fixed key, that runs
 * ScreenContentLambda.
 */
package app.di2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ComposableCache {
    @NotNull
    public static final ComposableLambdaImpl lambdaCache = new ComposableLambdaImpl(
            375190576,
            false,
            new ScreenContentLambda()
    );
}
