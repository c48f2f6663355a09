/*
 * Composable body that lays out a quantity stepper for one sellable item, fed with the item's
 * per-customer maximum, its points price and the current scroll-state value. Two callbacks live in
 * the composer's remembered slots. One is built once around the scroll state, and the other is
 * rebuilt when the item, context or select-handler checks report a change. When the E check
 * returns false, the composer's y method is called instead.
 */
package app.loyalty.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.loyalty.bo.ItemSellableBo;
import app.loyalty.ui2.DeedComponentsKt;

import state.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShippingSlotContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        if (!composer.E(changed & 1, (changed & 3) != 2)) {
            composer.y();
        } else {
            final androidx.compose.ui.e_2 withHeightL = androidx.compose.foundation.layout.g_2.v(
                    androidx.compose.ui.e_2.a_2.b, 0.0F, 450, 1);
            final ScrollState state = this.state;
            // Read once per pass and given to the stepper as its starting value.
            int initialScroll = state.value();
            int maxQuantity = this.slot.maxUsagePerCustomer;
            int price = this.slot.priceInPoints;
            Object rememberedCallback = composer.h();
            // marker returned for a slot that holds no remembered value yet
            Object emptyMarker = Composer.a_3.a;
            if (rememberedCallback == emptyMarker) {
                // Built only while the slot is empty, so it keeps the scroll state seen on the
                // first pass.
                rememberedCallback = new SlotSelectCallback(state);
                composer.G(rememberedCallback);
            }
            Function1 sideEffect = (Function1) rememberedCallback;
            // These checks are joined with a non-short-circuit |, so every one runs on each pass
            // whatever the earlier results.
            boolean slotChanged = composer.m(this.slot);
            boolean inputsChanged = slotChanged | composer.m(this.context);
            Function1 onSelect = this.onSelect;
            boolean handlerChanged = inputsChanged | composer.M(onSelect);
            Object rememberedAction = composer.h();
            // A change reported for any single input, such as a new onSelect alone, is enough to
            // replace the stored action.
            if (handlerChanged || rememberedAction == emptyMarker) {
                rememberedAction = new DonateMessageAction(this.slot, this.context, onSelect, state);
                composer.G(rememberedAction);
            }
            // The remembered action is cast to Function0, so DonateMessageAction must implement it
            // or the cast throws.
            DeedComponentsKt.QuantityStepper(withHeightL, initialScroll,
                    maxQuantity,
                    price,
                    this.expanded,
                    this.selected,
                    sideEffect,
                    (Function0) rememberedAction, composer, 1572870, 0);
        }
        return Unit.INSTANCE;
    }

    public final ItemSellableBo slot;
    public final boolean expanded;
    public final boolean selected;
    public final Context context;
    public final Function1 onSelect;
    public final ScrollState state;


    public ShippingSlotContent(ItemSellableBo slot, boolean expanded, boolean selected,
                               Context context, Function1 onSelect, ScrollState state) {
        this.slot = slot;
        this.expanded = expanded;
        this.selected = selected;
        this.context = context;
        this.onSelect = onSelect;
        this.state = state;
    }
}
