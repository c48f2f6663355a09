/*
 * Shows the delivery time text for the checkout's selected shipping slot and checks whether the
 * given shipping method contains that slot. The containment result is remembered and recomputed
 * when the method or the slot changes. That result picks the text color and is passed with a
 * remembered ShippingMethodSelectEffect, built from it and onSelect, to
 * EffectHelper.launchedEffect. Available slots use the color from Text.localTextStyle; unavailable
 * slots use ThemeColors.secondaryText.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.cart.mapping.ShippingMethodBo;
import app.orders.data.CheckoutViewState;
import app.resources.StringResources;
import app.state.EffectHelper;
import app.ui.support.AppTheme;
import app.ui.support.Text;
import app.ui.support.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo;

import text.layout.TextAppearance;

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
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            // The slot is read from state.checkout on each composition, not taken from a
            // constructor argument.
            ShippingSlotBo slot = this.state.checkout.shippingSlot;
            ShippingMethodBo method = this.method;
            boolean inputsChanged = composer.M(method) | composer.M(slot);
            Object remembered = composer.h();
            Object empty = Composer.Companion.a;
            // containsSlot runs only when either composer.M call returns true or the slot holds
            // Composer.Companion.a. Otherwise the stored Boolean is reused.
            if (inputsChanged || remembered == empty) {
                remembered = method.containsSlot(slot);
                composer.G(remembered);
            }
            Boolean available = (Boolean) remembered;
            boolean isAvailable = available;
            // The result of composer.d on the availability value, or'd with composer.M(onSelect),
            // decides whether a new ShippingMethodSelectEffect is stored.
            boolean availableChanged = composer.d(isAvailable);
            Function1 onSelect = this.onSelect;
            boolean invalid = availableChanged | composer.M(onSelect);
            Object effect = composer.h();
            if (invalid || effect == empty) {
                effect = new ShippingMethodSelectEffect(isAvailable, onSelect, null);
                composer.G(effect);
            }
            // The boxed availability value is passed alongside the effect object.
            EffectHelper.launchedEffect(composer, available, (Function2) effect);
            // The single format argument is the slot's day, a comma and a space, then the slot's
            // own string form.
            String text = StringResources.getFormattedString(ro.ixnenia.bringo.ma.R.string.orders_delivery_time_interval,
                    new Object[]{slot.day + ", " + slot}, composer);
            long color;
            if (isAvailable) {
                // Each branch calls composer.N with its own number before reading its color, and
                // composer.F() runs after either branch.
                composer.N(-678701638);
                color = ((TextAppearance) composer.P(Text.localTextStyle)).getColor();
            } else {
                composer.N(-678700454);
                color = ((ThemeColors) composer.P(AppTheme.localColors)).secondaryText;
            }
            composer.F();
            Text.render(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
