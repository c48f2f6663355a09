/*
 * Decides whether the current selection is acceptable and returns that boolean after passing it
 * through l_2.g.
 */
package app.store.ui;

import java.util.Set;

import androidx.compose.runtime.l_2;
import app.order.AddressId;
import app.order.OrderSummary;
import app.state.MutableValue;
import kotlin.jvm.functions.Function0;

public final class IsValidSelection implements Function0 {
    public final MutableValue input;
    public final OrderSummary selection;

    public IsValidSelection(OrderSummary orderSummary, MutableValue mutableValue) {
        this.selection = orderSummary;
        this.input = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AddressId addressId;
        boolean z = true;
        // Any typed text makes the result false without looking at the order summary.
        if (((String) this.input.getValue()).length() != 0) {
            z = false;
        }
        if (z) {
            OrderSummary orderSummary = this.selection;
            if (orderSummary != null) {
                addressId = new AddressId(orderSummary.addressId);
            } else {
                addressId = null;
            }
            Set<AddressId> all = AddressId.ALL;
            boolean z2 = true;
            if (addressId != null) {
                // An address id of 0 fails and a missing summary passes, so input "" with no
                // summary gives true, while input "" with address id 0 gives false.
                if (addressId.value == 0) {
                    z2 = false;
                }
            }
            z = z2;
        }
        return l_2.g(Boolean.valueOf(z));
    }
}
