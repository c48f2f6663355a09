/*
 * Holds one ComposableLambda, made once at class load under a fixed key, that wraps EmptyContent,
 * so drawing it shows nothing.
 */
package app.loyalty.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public final class PlaceholderComposables {

    @NotNull
    public static final ComposableLambda content;

    static {
        EmptyContent emptyContent = new EmptyContent();
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1911363641, false, emptyContent);
    }
}
