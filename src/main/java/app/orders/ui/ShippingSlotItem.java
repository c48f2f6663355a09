package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.cart.mapping.ShippingMethodBo;
import app.orders.data.CheckoutViewState;
import resources.StringResources;
import androidx.compose.runtime.EffectsKt;
import app.ui.support.AppTheme;
import app.ui.support.Text;
import app.ui.support.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo;

import text.layout.TextAppearance;

/**
 * Shows the delivery interval for the checkout's slot, grey when method does not contain it, and
 * runs ShippingMethodSelectEffect keyed on that result.
 */
public final class ShippingSlotItem implements Function2 {
    public final CheckoutViewState state;
    public final ShippingMethodBo method;
    public final Function1 onSelect;

    public ShippingSlotItem(CheckoutViewState state, ShippingMethodBo method, Function1 onSelect) {
        this.state = state;
        this.method = method;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The slot is read from state.checkout on every pass.
            ShippingSlotBo slot = this.state.checkout.shippingSlot;
            ShippingMethodBo method = this.method;
            // The non-short-circuit | runs both changed checks. containsSlot is recomputed only when one
            // of them is true or nothing is stored.
            boolean inputsChanged = composer.changed(method) | composer.changed(slot);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (inputsChanged || remembered == empty) {
                remembered = method.containsSlot(slot);
                composer.updateRememberedValue(remembered);
            }
            Boolean available = (Boolean) remembered;
            boolean isAvailable = available;
            boolean availableChanged = composer.changed(isAvailable);
            Function1 onSelect = this.onSelect;
            boolean invalid = availableChanged | composer.changed(onSelect);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt when d(isAvailable) or M(onSelect) is true.
            if (invalid || effect == empty) {
                effect = new ShippingMethodSelectEffect(isAvailable, onSelect, null);
                composer.updateRememberedValue(effect);
            }
            // The boxed availability is the key, so a change between true and false passes a new
            // key.
            EffectsKt.LaunchedEffect(available, (Function2) effect, composer, 0);
            // The interval text is slot.day, a comma and a space, then slot's string form, put
            // into the orders_delivery_time_interval format.
            String text = StringResources.getFormattedString(ro.ixnenia.bringo.ma.R.string.orders_delivery_time_interval,
                    new Object[]{slot.day + ", " + slot}, composer);
            long color;
            // An available slot uses the local text style's color; an unavailable one uses the
            // theme's secondaryText.
            if (isAvailable) {
                composer.startReplaceGroup(-678701638);
                color = ((TextAppearance) composer.consume(Text.localTextStyle)).getColor();
            } else {
                composer.startReplaceGroup(-678700454);
                color = ((ThemeColors) composer.consume(AppTheme.localColors)).secondaryText;
            }
            composer.endReplaceGroup();
            Text.Text(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
