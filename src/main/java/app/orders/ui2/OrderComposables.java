/*
 * Builds the five shared composable contents used as button labels and alert text in this package,
 * once, in the static initializer. Four are ComposableLambda objects made by
 * composableLambdaInstance, each with its own fixed key and with tracking turned off. lambda3 is
 * instead taken from OrderButtonContent and cast. Because the fields are static and final, every
 * button that reads one shares the same instance.
 */
package app.orders.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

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
        kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit> deleteItemLabel = (scope, composer, changed) -> { DeleteItemLabelKt.DeleteItemLabel(composer, 0); return kotlin.Unit.INSTANCE; };
        // deleteItemLabel ignores its scope and changed arguments and always passes 0 flags to
        // DeleteItemLabel.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(743468078, false, deleteItemLabel);
        kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit> addToCartCancelLabel = (scope, composer, changed) -> { AddToCartCancelLabelKt.AddToCartCancelLabel(composer, 0); return kotlin.Unit.INSTANCE; };
        // The key is fixed, so this content keeps the same group identity on every composition.
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1724422892, false, addToCartCancelLabel);
        kotlin.jvm.functions.Function3 orderButtonContent = new OrderButtonContent(0).getContent();
        // The cast is not checked by the compiler. It throws ClassCastException during class
        // initialization if getContent returns a Function3 that is not a ComposableLambda.
        lambda3 = (ComposableLambda) (Object) orderButtonContent; // the Kotlin content is a composable lambda already
        ActionButtonContent actionButtonContent = new ActionButtonContent(0);
        // The wrapper passes 0 as flags to actionButtonContent, whatever changed value it
        // receives.
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-220052843, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { actionButtonContent.invoke(scope, composer, 0); return kotlin.Unit.INSTANCE; });
        EvreVelAlertLambda evreVelAlertLambda = new EvreVelAlertLambda();
        // EvreVelAlertLambda is a Function2 of composer and changed, so lambda5 takes no receiver
        // scope, unlike the lambdas built from Function3.
        lambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1030130639, false, evreVelAlertLambda);
    }
}
