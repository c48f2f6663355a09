/*
 * Exposes one Compose lambda instance, created once at class load around EmptyComposable, whose
 * body draws nothing.
 */
package app.loyalty.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public final class ComposableHolder2 {

    @NotNull
    public static final ComposableLambda content;

    static {
        EmptyComposable emptyComposable = new EmptyComposable();
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1876522863, false,
                emptyComposable);
    }
}
