package app.banner2;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

/**
 * Holds one shared default content lambda, so every user gets the same object.
 */
public final class ComposableDefaults {

    @NotNull
    public static final ComposableLambda defaultContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(795404409, false, new DefaultContentLambda());
}
