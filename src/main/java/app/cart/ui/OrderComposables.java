package app.cart.ui;

import org.jetbrains.annotations.NotNull;

import app.runtime.ComposableLambda;

public final class OrderComposables {
    @NotNull
    public static final ComposableLambda firstComposable;
    @NotNull
    public static final ComposableLambda secondComposable;
    @NotNull
    public static final ComposableLambda warningComposable;

    static {
        CartActionLambda cartActionLambda = new CartActionLambda(0);
        firstComposable = new ComposableLambda(-1049815801, false, cartActionLambda);
        CheckoutActionLambda checkoutActionLambda = new CheckoutActionLambda(0);
        secondComposable = new ComposableLambda(1921972549, false, checkoutActionLambda);
        AnotherStoreWarningContent warningContent = new AnotherStoreWarningContent();
        warningComposable = new ComposableLambda(807127423, false, warningContent);
    }
}
