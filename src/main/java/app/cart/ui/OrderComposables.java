/*
 * Holds shared composable bodies, each created once in the static initializer. The first wraps
 * CartActionLambda(0) and labels ClickHandlerLambda's button. The second comes from
 * CheckoutActionLambdaKt and labels SecondaryClickHandler's button. The third wraps
 * AnotherStoreWarningContent.
 */
package app.cart.ui;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class OrderComposables {
    @NotNull
    public static final ComposableLambda firstComposable;
    @NotNull
    public static final ComposableLambda secondComposable;
    @NotNull
    public static final ComposableLambda warningComposable;

    static {
        CartActionLambda cartActionLambda = new CartActionLambda(0);
        firstComposable = ComposableLambdaKt.composableLambdaInstance(-1049815801, false, cartActionLambda);
        Function3 checkoutActionLambda = CheckoutActionLambdaKt.getAddToCartCancelButtonText();
        // If the returned Function3 is not a ComposableLambda, this cast throws ClassCastException
        // while the class is initialized.
        secondComposable = (ComposableLambda) (Object) checkoutActionLambda; // the Kotlin content is a composable lambda already
        AnotherStoreWarningContent warningContent = new AnotherStoreWarningContent();
        warningComposable = ComposableLambdaKt.composableLambdaInstance(807127423, false, warningContent);
    }
}
