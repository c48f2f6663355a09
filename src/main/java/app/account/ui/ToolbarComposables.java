/*
 * Creates two shared composable lambdas, for toolbar title and action content, once at class
 * initialization.
 */
package app.account.ui;

import org.jetbrains.annotations.NotNull;

import app.runtime.ComposableLambda;

public final class ToolbarComposables {
    @NotNull
    public static final ComposableLambda toolbarTitleContent;
    @NotNull
    public static final ComposableLambda toolbarActionContent;

    static {
        // Each is built with its own fixed integer key and a false flag.
        toolbarTitleContent = new ComposableLambda(-981808625, false, new ToolbarTitleContentLambda());
        toolbarActionContent = new ComposableLambda(-1812462259, false, new ToolbarActionContentLambda());
    }
}
