package app.orders.cart;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Both lambdas are built once at class load and shared by every use.
 */
public final class FeedbackHolder {
    @NotNull
    public static final ComposableLambda emptyContent;
    @NotNull
    public static final ComposableLambda feedbackContent;

    static {
        EvreVelInvitesTitleItem evreVelInvitesTitleItem = new EvreVelInvitesTitleItem();
        feedbackContent = new ComposableLambda(-1320466461, false, evreVelInvitesTitleItem);
        emptyContent = new ComposableLambda(1915767212, false, new SpacerItemLambda());
    }
}
