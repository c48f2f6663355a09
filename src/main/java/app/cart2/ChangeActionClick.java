package app.cart2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Holds one shared composable lambda, created once when the class loads.
 */
public final class ChangeActionClick {

    @NotNull
    public static final ComposableLambda itemComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-701298389, false, new MapperHelper());
}
