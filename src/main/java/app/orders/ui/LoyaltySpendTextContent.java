/*
 * Shows a localized spend message: the captured amount is formatted as currency for the current
 * locale, placed into a resource template, and drawn in a set font weight and typography.
 */
package app.orders.ui;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.languages.LanguageStore;
import app.languages2.LanguagesDataSource;
import app.ui.components.CurrencyFormatKt;
import f3.StringResources;
import app.ui.support.AppTypography;
import app.ui.support.AuthTypographyLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n1.AnimatedColor;
import o3.FontWeightHolder;
import ro.ixnenia.bringo.ma.R;

public final class LoyaltySpendTextContent implements Function2 {
    public final int $amount;

    public LoyaltySpendTextContent(int amount) {
        this.$amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer it = (Composer) obj;
        int flags = ((Number) i).intValue();
        if (it.E(flags & 1, (flags & 3) != 2)) {
            // The formatted amount is the only format argument, so the template receives exactly
            // one value; the locale comes from the LanguageStore holder, and a holder of any other
            // type throws ClassCastException.
            Object[] args = {CurrencyFormatKt.formatCurrencyComposable(this.$amount, ((LanguagesDataSource) ((AnimatedColor) it.P(LanguageStore.languageStore)).getValue()).getLocale(), null, it, 4)};
            String text = StringResources.stringFormat(R.string.orders_cart_loyalty_spend_another, args, it);
            app.ui.support.Text.text(text, f_2.f(Modifier.Companion.$$INSTANCE, 4), 0L, 0L, FontWeightHolder.fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) it.P(AuthTypographyLocal.a)).l, it, 1572912, 0, 131004);
        } else {
            it.y();
        }
        return Unit.INSTANCE;
    }
}
