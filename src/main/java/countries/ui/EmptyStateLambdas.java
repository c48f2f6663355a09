/*
 * Holds two composable lambdas that the static initializer creates once, so every caller shares
 * the same instances.
 */
package countries.ui;

import app.runtime.ComposableLambda;
import app.ui.icons.IconComposable;

import org.jetbrains.annotations.NotNull;

public final class EmptyStateLambdas {
    @NotNull
    public static final ComposableLambda clearSearchLambda;
    @NotNull
    public static final ComposableLambda noMessagesLambda;

    static {
        IconComposable iconContent = new IconComposable(1, (byte) 0);
        clearSearchLambda = new ComposableLambda(703261886, false, iconContent);
        // noMessagesLambda wraps mode 0 of EmptyStateContent, the branch that draws the icon;
        // SearchField uses it as the content of its button.
        EmptyStateContent clearIconContent = new EmptyStateContent(0);
        noMessagesLambda = new ComposableLambda(584720187, false, clearIconContent);
    }

    public EmptyStateLambdas() {
    }
}
