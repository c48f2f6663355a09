/*
 * Function2 over a Composer and an Integer that redraws CartItemActionsDetailed with the item id,
 * product, configuration map and dismiss callback captured at construction. It returns Unit.
 */
package app.orders.cart;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.cart.CartProductBo;

import compose.ChangedFlagsUpdater;

public final class ArgsLambda implements Function2 {
    public final Long itemId;
    public final Function0 onDismiss;
    public final CartProductBo product;
    public final Map productConfiguration;

    public ArgsLambda(Long l, CartProductBo cartProductBo, Map map, Function0 function0, int i) {
        this.itemId = l;
        this.product = cartProductBo;
        this.productConfiguration = map;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A null second argument has already failed with NullPointerException on the unboxing
        // line. Its value is not passed on; fixed flags from updateChangedFlags(65) are passed
        // instead.
        CartItemActionsDetailedKt.CartItemActionsDetailed(this.itemId, this.product, this.productConfiguration, this.onDismiss, composer, ChangedFlagsUpdater.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
