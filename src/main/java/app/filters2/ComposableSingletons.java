package app.filters2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
public final class ComposableSingletons {
    /**
     * Built once at class load and shared, wrapping one FiltersSpacerContent instance.
     */
    @NotNull
    public static final ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1388379991, false, new FiltersSpacerContent());
}
