/*
 * Composable body for a balance row. It shows the orders_meal_tickets_balance label, then the
 * payment balance formatted as currency in the locale read from LanguageStore. Both texts use the
 * typography text style, and the amount uses amountWeight.
 */
package app.orders.cart;

import app.cart.mapping.OrderPayment;

import app.ui.support.AppTypography;
import uikit.Text;
import uikit.TypographyLocals;

import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import compose.ReadableState;

import fonts.FontWeightHolder;

import androidx.compose.runtime.Composer;

import app.languages.LanguageStore;
import app.languages2.LanguagesDataSource;

import app.ui.components.CurrencyFormatKt;

public final class BalanceLambda implements Function2 {
    public final OrderPayment payment;

    public BalanceLambda(OrderPayment orderPayment) {
        this.payment = orderPayment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // composer.E gets bit 0 of the flags and whether the low two bits differ from 2. For
        // example, 3 gives E(1, true) and 2 gives E(0, false). When E returns false, composer.y
        // runs instead of drawing.
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            String string2 = StringResources.get(ro.ixnenia.bringo.ma.R.string.orders_meal_tickets_balance, composer);
            Text.show(string2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.P(TypographyLocals.typography)).textStyle, composer, 0, 0, 131070);
            // The locale is read from the current LanguagesDataSource state each time this body
            // runs.
            String value = CurrencyFormatKt.formatCurrencyComposable(this.payment.balance, ((LanguagesDataSource) ((ReadableState) composer.P(LanguageStore.languageStore)).getValue()).getLocale(), null, composer, 4);
            Text.show(value, null, 0L, 0L, FontWeightHolder.amountWeight, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.P(TypographyLocals.typography)).textStyle, composer, 1572864, 0, 131006);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
