/*
 * Holds one ComposableLambda, keyed -84534865 and created at class load, whose body is
 * ProductRouteContent.
 */
package app.loyalty.ui;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
public final class PlaceholderContentHolder {
    @NotNull
    public static final ComposableLambda placeholderContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-84534865, false, new ProductRouteContent());
}
