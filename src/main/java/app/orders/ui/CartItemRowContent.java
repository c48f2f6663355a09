/*
 * Runs ServiceUserActionCard again with the modifier, delivery info, click callback and enabled
 * flag captured at construction.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.orders.mapping.DeliveryInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class CartItemRowContent implements Function2 {
    public final Modifier $modifier;
    public final DeliveryInfo $state;
    public final Function0 $onClick;
    public final boolean $enabled;

    public CartItemRowContent(Modifier modifier, DeliveryInfo deliveryInfo, Function0 onClick, boolean enabled, int i) {
        this.$modifier = modifier;
        this.$state = deliveryInfo;
        this.$onClick = onClick;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer c = (Composer) obj;
        ((Number) i).intValue();
        // The flags handed on are always updateChangedFlags(7), a fixed value not taken from the
        // Composer call's second argument; that argument must still be a Number, or the cast above
        // throws ClassCastException.
        ServiceUserScreenKt.ServiceUserActionCard(this.$modifier, this.$state, this.$onClick, this.$enabled, c, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
