package app.banner2;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one shared empty content lambda, so every user gets the same object.
 */
public final class ComposableConstants {

    @NotNull
    public static final ComposableLambda emptyContent = new ComposableLambda(2017690265, false, new EmptyContentLambda());
}
