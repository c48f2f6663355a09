/*
 * Holds one composable lambda, built once at class load around an IndexedContent created with 0.
 */
package app.loyalty.ui;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class LoyaltySingletons {

    @NotNull
    public static final ComposableLambda content;

    static {
        IndexedContent indexedContent = new IndexedContent(0);
        content = new ComposableLambda(1615602862, false,
                indexedContent);
    }
}
