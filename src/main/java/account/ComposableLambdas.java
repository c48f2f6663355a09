package account;

import app.runtime.ComposableLambda;

public final class ComposableLambdas {

    public static final ComposableLambda deleteAccountLambda;

    public static final ComposableLambda loadingLambda;

    public static final ComposableLambda stubLambda;

    static {
        stubLambda = new ComposableLambda(-1502446477, false, new DeleteAccountConfirmButton());
        loadingLambda = new ComposableLambda(394532981, false, new DeleteAccountCancelButton());
        deleteAccountLambda = new ComposableLambda(358570235, false, new AccountContent(0));
    }
}
