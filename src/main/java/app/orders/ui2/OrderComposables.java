package app.orders.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

/**
 * Shared content lambdas. Each is built once when this class loads and is reused by every caller.
 */
public final class OrderComposables {
    @NotNull
    public static final ComposableLambda lambda1;
    @NotNull
    public static final ComposableLambda lambda2;
    @NotNull
    public static final ComposableLambda lambda3;
    @NotNull
    public static final ComposableLambda lambda4;
    @NotNull
    public static final ComposableLambda lambda5;

    static {
        // lambda1 to lambda4 are the button contents for ActionButtonLambda, ClickHandlerLambda,
        // CancelableActionLambda and DismissLambda, in that order. lambda5 wraps
        // EvreVelAlertLambda.
        DeleteItemLabel deleteItemLabel = new DeleteItemLabel();
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(743468078, false, deleteItemLabel);
        AddToCartCancelLabel addToCartCancelLabel = new AddToCartCancelLabel();
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1724422892, false, addToCartCancelLabel);
        OrderButtonContent orderButtonContent = new OrderButtonContent(0);
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1975176023, false, orderButtonContent);
        ActionButtonContent actionButtonContent = new ActionButtonContent(0);
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-220052843, false, actionButtonContent);
        EvreVelAlertLambda evreVelAlertLambda = new EvreVelAlertLambda();
        lambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1030130639, false, evreVelAlertLambda);
    }
}
