package app.loyalty.ui;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder2 {

    @NotNull
    public static final ComposableLambda content;

    static {
        // A shared empty composable, built once when the class loads, under a fixed key.
        EmptyComposable emptyComposable = new EmptyComposable();
        content = new ComposableLambda(1876522863, false,
                emptyComposable);
    }
}
