package app.cart.ui;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
public final class OrderComposables {
    @NotNull
    public static final ComposableLambda firstComposable;
    @NotNull
    public static final ComposableLambda secondComposable;
    @NotNull
    public static final ComposableLambda warningComposable;

    static {
        CartActionLambda cartActionLambda = new CartActionLambda(0);
        firstComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1049815801, false, cartActionLambda);
        CheckoutActionLambda checkoutActionLambda = new CheckoutActionLambda(0);
        secondComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1921972549, false, checkoutActionLambda);
        AnotherStoreWarningContent warningContent = new AnotherStoreWarningContent();
        warningComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(807127423, false, warningContent);
    }
}
