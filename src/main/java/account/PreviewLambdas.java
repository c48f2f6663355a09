/*
 * Holds two composable lambdas built once at class load, each with a fixed key.
 * ConsentDialogContent uses buttonLambda as its button content, and PolicyContent uses iconLambda.
 */
package account;

import androidx.compose.runtime.internal.ComposableLambda;
public final class PreviewLambdas {

    public static final ComposableLambda buttonLambda;

    public static final ComposableLambda iconLambda;

    static {
        buttonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-481599412, false, AccountSwitchContentKt.DownloadConfirmButton());
        iconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1618139018, false, DownloadCancelButtonKt.DownloadCancelButton());
    }
}
