/*
 * Holds three composable lambdas, created once when the class is first loaded, each with its own
 * fixed key. ButtonContent uses loadingLambda as its button content, and deleteAccountLambda wraps
 * AccountContent(0), which shows the account-deletion message.
 */
package account;

import androidx.compose.runtime.internal.ComposableLambda;
public final class ComposableLambdas {

    public static final ComposableLambda deleteAccountLambda;

    public static final ComposableLambda loadingLambda;

    public static final ComposableLambda stubLambda;

    static {
        // Wraps whatever DeleteAccountConfirmButton() returns, and that result stays fixed for as
        // long as the class is loaded.
        stubLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1502446477, false, DeleteAccountConfirmButtonKt.DeleteAccountConfirmButton());
        loadingLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(394532981, false, DeleteAccountCancelButtonKt.DeleteAccountCancelButton());
        deleteAccountLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(358570235, false, new AccountContent(0));
    }
}
