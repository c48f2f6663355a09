/*
 * Creates, once when the class loads, two shared ComposableLambda instances. primaryContent wraps
 * a LegalTextItem and secondaryContent wraps SecondaryContentLambda(1); each has its own fixed
 * number and false.
 */
package app.orders.cart;

import app.runtime.ComposableLambda;

import uikit.SecondaryContentLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {
    @NotNull
    public static final ComposableLambda primaryContent;
    @NotNull
    public static final ComposableLambda secondaryContent;

    static {
        LegalTextItem legalTextItem = new LegalTextItem();
        primaryContent = new ComposableLambda(1604568076, false, legalTextItem);
        secondaryContent = new ComposableLambda(2146783076, false, new SecondaryContentLambda(1));
    }
}
