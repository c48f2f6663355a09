/*
 * Four ComposableLambda wrappers stored in static final fields. Each is created once when the
 * class initializes and is reused by every reference, so no new wrapper is built per composition.
 */
package app.account.recovery;

import org.jetbrains.annotations.NotNull;

import app.runtime.ComposableLambda;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambda contentOne = new ComposableLambda(1647395377, false, new ListContent());

    @NotNull
    public static final ComposableLambda titleContent = new ComposableLambda(-140690388, false, new PasswordRecoveryTitleLambda());

    @NotNull
    public static final ComposableLambda contentThree = new ComposableLambda(-1091783794, false, new TextButtonContent());

    @NotNull
    public static final ComposableLambda successContent = new ComposableLambda(1124484614, false, new PasswordUpdateSuccessLambda());
}
