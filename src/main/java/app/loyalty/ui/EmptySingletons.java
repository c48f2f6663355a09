/*
 * Provides one Compose lambda instance, built once when the class loads, whose body is
 * EmptyContent2 and so draws nothing.
 */
package app.loyalty.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public final class EmptySingletons {

    @NotNull
    public static final ComposableLambda content;

    static {
        EmptyContent2 emptyContent = new EmptyContent2();
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(52662545, false,
                emptyContent);
    }
}
