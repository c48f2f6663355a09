/*
 * Creates four composable lambdas once, at class initialization, and shares them as static
 * constants for login button, title, error and footer content.
 */
package app.account.ui;

import org.jetbrains.annotations.NotNull;

import app.runtime.ComposableLambda;

public final class LoginComposables {
    @NotNull
    public static final ComposableLambda loginButtonContent;
    @NotNull
    public static final ComposableLambda loginTitleContent;
    @NotNull
    public static final ComposableLambda loginErrorContent;
    @NotNull
    public static final ComposableLambda loginFooterContent;

    static {
        // Each lambda pairs a fixed integer key, a false flag and a new lambda instance, and the
        // same object is reused for the life of the class.
        loginButtonContent = new ComposableLambda(1339225779, false, new LoginButtonContentLambda());
        loginTitleContent = new ComposableLambda(1837782581, false, new LoginTitleContentLambda());
        loginErrorContent = new ComposableLambda(-1221780322, false, new LoginErrorContentLambda());
        loginFooterContent = new ComposableLambda(1107200220, false, new LoginFooterContentLambda());
    }
}
