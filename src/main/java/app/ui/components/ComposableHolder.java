/*
 * Holds one ComposableLambda around SkippableComposable, created once when the class is
 * initialized and shared by all callers.
 */
package app.ui.components;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda skippableLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-569019084, false, new SkippableComposable());
}
