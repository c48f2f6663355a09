/*
 * Shows a meal-ticket balance as two texts: a localized label, then the captured payment's balance
 * formatted as currency for the current locale and drawn in a set font weight.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.cart.mapping.OrderPayment;
import app.languages.LanguageStore;
import app.languages2.LanguagesDataSource;
import app.ui.components.CurrencyFormatKt;
import f3.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n1.AnimatedColor;
import o3.FontWeightHolder;
import ro.ixnenia.bringo.ma.R;

public final class BalanceTextContent implements Function2 {
    public final OrderPayment $balance;

    public BalanceTextContent(OrderPayment orderPayment) {
        this.$balance = orderPayment;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer it = (Composer) obj;
        int flags = ((Number) i).intValue();
        // For flags 2, flags & 3 equals 2, so the second argument is false; for flags 0, 1 or 3 it
        // is true.
        if (it.E(flags & 1, (flags & 3) != 2)) {
            app.ui.support.Text.text(StringResources.string(R.string.orders_meal_tickets_balance, it), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
            // The locale comes from the value behind LanguageStore.languageStore, cast through
            // AnimatedColor and LanguagesDataSource; a value of any other type throws
            // ClassCastException.
            app.ui.support.Text.text(CurrencyFormatKt.formatCurrencyComposable(this.$balance.balance, ((LanguagesDataSource) ((AnimatedColor) it.P(LanguageStore.languageStore)).getValue()).getLocale(), null, it, 4), null, 0L, 0L, FontWeightHolder.fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 1572864, 0, 262078);
        } else {
            it.y();
        }
        return Unit.INSTANCE;
    }
}
