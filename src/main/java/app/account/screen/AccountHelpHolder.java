/*
 * Keeps one shared ComposableLambda, built at class load, wrapping a single AccountHelpContent.
 */
package app.account.screen;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class AccountHelpHolder {

    @NotNull
    public static final ComposableLambda HELP_CONTENT = new ComposableLambda(859642282, false, new AccountHelpContent());
}
