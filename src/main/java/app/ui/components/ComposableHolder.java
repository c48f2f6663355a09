package app.ui.components;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {

    /**
     * This lambda is built once when the class loads and wraps the empty SkippableComposable body.
     */
    @NotNull
    public static final app.runtime.ComposableLambda skippableLambda =
            new app.runtime.ComposableLambda(-569019084, false, new SkippableComposable());
}
