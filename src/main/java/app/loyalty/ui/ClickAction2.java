/*
 * Click handler with two behaviours picked by kind. Kind 0 opens the item's winners file in
 * whatever app handles an ACTION_VIEW intent for its URI. Any other kind reads the shipping slot
 * held in a state and reports it as a SelectShippingSlot cart action. The objects in target and
 * context change type with kind, so each kind must be built with matching arguments or the casts
 * in invoke throw.
 */
package app.loyalty.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.loyalty.bo.ItemSellableBo;
import app.orders.ui.CartAction;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction2 implements Function0 {
    @Override
    public final Object invoke() {
        // Any kind other than 0 reaches the default branch, so only 0 opens a file.
        switch (kind) {
            case 0: {
                ItemSellableBo info = (ItemSellableBo) target;
                try {
                    ((Context) context).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(info.getWinnersFilePath())));
                } catch (ActivityNotFoundException e) {
                    // No installed app can view the winners file; the click does nothing.
                }
                return Unit.INSTANCE;
            }
            default: {
                State state = (MutableState) target;
                Function1 onAction = (Function1) context;
                ShippingSlotBo value = (ShippingSlotBo) state.getValue();
                // A null slot means none is chosen, so no cart action is sent for this click.
                if (value != null) {
                    onAction.invoke(new CartAction.SelectShippingSlot(value));
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final Object target;
    public final Object context;

    public ClickAction2(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }
}
