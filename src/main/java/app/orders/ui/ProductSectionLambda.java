/*
 * Keeps checkout state and onAction so PaymentMethodsSection can be drawn again by invoking this
 * object with a composer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.data.CheckoutViewState;
import app.state.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductSectionLambda implements Function2 {
    public final CheckoutViewState state;
    public final Function1 onAction;

    /**
     * The flags argument is not kept, and invoke sends the constant 1 to
     * ChangedFlagsUpdater.update instead.
     */
    public ProductSectionLambda(CheckoutViewState state, Function1 onAction, int flags) {
        this.state = state;
        this.onAction = onAction;
    }

    /**
     * A null changed argument throws NullPointerException at getClass.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        int updatedFlags = ChangedFlagsUpdater.update(1);
        CheckoutScreenKt.PaymentMethodsSection(this.state, this.onAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
