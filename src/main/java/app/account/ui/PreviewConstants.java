/*
 * Holds two composable lambdas, one for the OK button content and one for the success message.
 * Both are built once, when the class is initialized.
 */
package app.account.ui;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
public final class PreviewConstants {
    @NotNull
    public static final ComposableLambda okButtonPreview;
    @NotNull
    public static final ComposableLambda successMessagePreview;

    static {
        OkButtonContent okButtonContent = new OkButtonContent();
        // Each lambda is wrapped with its own fixed key and with tracking turned off.
        okButtonPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-26190936, false, okButtonContent);
        SuccessMessageComposable successMessageContent = new SuccessMessageComposable();
        successMessagePreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-496029664, false, successMessageContent);
    }
}
