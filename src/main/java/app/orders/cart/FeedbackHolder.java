package app.orders.cart;

import androidx.compose.runtime.internal.ComposableLambda;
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
        feedbackContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1320466461, false, evreVelInvitesTitleItem);
        emptyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1915767212, false, new SpacerItemLambda());
    }
}
