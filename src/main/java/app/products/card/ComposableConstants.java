/*
 * Builds one shared ComposableLambda around ComposeSpacerContent at class load. Callers reuse the
 * static instance instead of wrapping the content themselves.
 */
package app.products.card;

import org.jetbrains.annotations.NotNull;

import app.runtime.ComposableLambda;

public final class ComposableConstants {
    @NotNull
    public static final ComposableLambda SPACER_CONTENT;
    static {
        SPACER_CONTENT = new ComposableLambda(
                -1697984241,
                false,
                new ComposeSpacerContent()
        );
    }
}
