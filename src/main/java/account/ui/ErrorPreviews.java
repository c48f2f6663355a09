package account.ui;

public final class ErrorPreviews {

    /**
     * Built once at class load, wrapping a single SignInPromptContent.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda signInPrompt = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1510850568, false, new SignInPromptContent());
}
