/*
 * Holds one ComposableLambda built once, at class load, by composableLambdaInstance from an
 * EmptyContentLambda, with tracking off.
 */
package app.banner2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.orders.ui.EmptyContentLambda;
import org.jetbrains.annotations.NotNull;

public final class ComposableConstants {

    @NotNull
    public static final ComposableLambda emptyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2017690265, false, new EmptyContentLambda());
}
