package account;

import app.runtime.ComposableLambda;

public final class PreviewLambdas {

    public static final ComposableLambda buttonLambda;

    public static final ComposableLambda iconLambda;

    static {
        buttonLambda = new ComposableLambda(-481599412, false, new AccountSwitchContent(0));
        iconLambda = new ComposableLambda(1618139018, false, new DownloadCancelButton());
    }
}
