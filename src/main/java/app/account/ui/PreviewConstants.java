package app.account.ui;

import org.jetbrains.annotations.NotNull;

import app.runtime.ComposableLambda;

/**
 * Both lambdas are built once during class initialization and shared by every user.
 */
public final class PreviewConstants {
    @NotNull
    public static final ComposableLambda okButtonPreview;
    @NotNull
    public static final ComposableLambda successMessagePreview;

    static {
        OkButtonContent okButtonContent = new OkButtonContent();
        okButtonPreview = new ComposableLambda(-26190936, false, okButtonContent);
        SuccessMessageComposable successMessageContent = new SuccessMessageComposable();
        successMessagePreview = new ComposableLambda(-496029664, false, successMessageContent);
    }
}
