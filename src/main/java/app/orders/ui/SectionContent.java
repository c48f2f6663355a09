/*
 * Composes CartItemActionsKt2.CartItemActions for item with onAction and flags 8 when composer.E
 * accepts the changed bits, and otherwise calls composer.y().
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.cart.CartProductBo;
import app.orders.cart.CartItemActionsKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final CartProductBo item;
    public final Function0 onAction;

    public SectionContent(CartProductBo item, Function0 onAction) {
        this.item = item;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // For changed = 3, E receives 1 and true. For changed = 2, it receives 0 and false.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            CartItemActionsKt2.CartItemActions(this.item, this.onAction, composer, 8);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
