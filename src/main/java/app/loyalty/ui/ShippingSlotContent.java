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

/**
 * Quantity stepper for one item. Two callbacks are kept between renders. One is built once around
 * state; the other is rebuilt when its inputs change.
 */
public final class ShippingSlotContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            final androidx.compose.ui.Modifier withHeightL = androidx.compose.foundation.layout.g_2.v(
                    androidx.compose.ui.Modifier.Companion, 0.0F, 450, 1);
            final ScrollState state = this.state;
            // The scroll value is read once per render and passed to the stepper as its starting
            // value.
            int initialScroll = state.value();
            int maxQuantity = this.slot.maxUsagePerCustomer;
            int price = this.slot.priceInPoints;
            Object rememberedCallback = composer.rememberedValue();
            // marker returned for a slot that holds no remembered value yet
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedCallback == emptyMarker) {
                // Built only while nothing is stored yet. Later renders reuse it even if
                // this.state is a different object.
                rememberedCallback = new SlotSelectCallback(state);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 sideEffect = (Function1) rememberedCallback;
            boolean slotChanged = composer.changedInstance(this.slot);
            // Plain | rather than || makes every check call run on each render, whatever an
            // earlier one returned.
            boolean inputsChanged = slotChanged | composer.changedInstance(this.context);
            Function1 onSelect = this.onSelect;
            boolean handlerChanged = inputsChanged | composer.changed(onSelect);
            Object rememberedAction = composer.rememberedValue();
            // Rebuilt when any check is true or nothing is stored. A new state alone keeps the
            // earlier action.
            if (handlerChanged || rememberedAction == emptyMarker) {
                rememberedAction = new DonateMessageAction(this.slot, this.context, onSelect, state);
                composer.updateRememberedValue(rememberedAction);
            }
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
