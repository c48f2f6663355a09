/*
 * Function2 over a Composer and an Integer that redraws CartItemActions with the captured product
 * and click callback, then returns Unit.
 */
package app.orders.cart;

import app.cart.CartProductBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import compose.ChangedFlagsUpdater;

public final class ButtonLambda implements Function2 {
    public final Function0 onClick;
    public final CartProductBo product;

    public ButtonLambda(CartProductBo cartProductBo, Function0 function0, int i) {
        this.product = cartProductBo;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer must be non-null because it is unboxed first, but its value is not
        // used; updateChangedFlags(9) supplies the flags.
        CartItemActionsKt2.CartItemActions(this.product, this.onClick, composer, ChangedFlagsUpdater.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
