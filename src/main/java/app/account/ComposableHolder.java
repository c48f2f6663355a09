/*
 * Holds one shared ComposableLambda, built once in the static initializer around variant 0 of
 * AccountProfileHeader (the profile-data title).
 */
package app.account;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {
    @NotNull
    public static final ComposableLambda contentLambda;

    static {
        AccountProfileHeader accountProfileHeader = new AccountProfileHeader(0);
        contentLambda = new ComposableLambda(732771664, false, accountProfileHeader);
    }
}
