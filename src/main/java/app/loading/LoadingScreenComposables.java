/*
 * Holds one ComposableLambda wrapping LoadingScreenLambda. It is built once in the static
 * initializer and shared by every caller.
 */
package app.loading;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class LoadingScreenComposables {
    @NotNull
    public static final ComposableLambda loadingScreenContent;

    static {
        ComposableLambda composableLambda = new ComposableLambda(-1963083749, false, new LoadingScreenLambda());
        loadingScreenContent = composableLambda;
    }
}
