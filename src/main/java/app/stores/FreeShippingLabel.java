package app.stores;

import session.AlignmentHolder;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.account.screen.AccountStrings;
import app.languages.LanguageStore;
import app.languages2.LanguagesDataSource;
import app.ui.components.CurrencyFormatKt;
import app.ui.support.AppTypography;
import app.ui.support.AuthTypographyLocal;
import app.ui.support.Text;

import fonts.FontWeightHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

import state.State;

import text.layout.TextStyle;

/**
 * Composable content that draws a shipping price label: a formatted price when price is above
 * zero, otherwise a free-shipping string. The text is colored freeColor only when the label is
 * truly free, and is drawn in the typography body style with 8 of horizontal padding and vertical
 * alignment.
 */
public final class FreeShippingLabel implements Function2 {
    public final int price;
    public final boolean isFree;
    public final long freeColor;
    public final long paidColor;

    public FreeShippingLabel(int price, boolean isFree, long freeColor, long paidColor) {
        this.price = price;
        this.isFree = isFree;
        this.freeColor = freeColor;
        this.paidColor = paidColor;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The second argument is false only when intValue & 3 equals 2; when the call returns
        // false, only composer.y() runs and no label is drawn.
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            Modifier verticalAlign = androidx.compose.foundation.layout.f_2
                    .h(Modifier.a_2.b, 8, 0.0f, 2)
                    .k(new VerticalAlignElement(AlignmentHolder.AlignmentConstants.verticalAlignment));

            // Both conditions are needed: price 0 with isFree false shows the free-shipping string
            // but in paidColor, while price 500 is shown in paidColor whatever isFree holds.
            boolean isActuallyFree = price <= 0 && isFree;
            long textColor = isActuallyFree ? freeColor : paidColor;

            TextStyle textStyle = ((AppTypography)
                    composer.P(AuthTypographyLocal.LocalAuthTypography)).bodyStyle;

            String text;
            // Negative prices fall into the else branch, so price -1 also shows the free-shipping
            // string.
            if (price > 0) {
                // The currency formatting sits between composer.N and composer.F with its own key,
                // so it is bracketed only in the priced branch.
                composer.N(-898500694);
                State languageState = (State) composer.P(LanguageStore.languageStore);
                LanguagesDataSource language = (LanguagesDataSource) languageState.getValue();
                // The locale comes from the current value of the languageStore state, so a change
                // of language reformats the price on the next run.
                text = CurrencyFormatKt.formatCurrencyComposable(price, language.getLocale(), null, composer, 4);
                composer.F();
            } else {
                text = AccountStrings.stringAt(composer, -898494849, R.string.stores_free_shipping, composer);
            }

            Text.render(text, verticalAlign, textColor, 0L, FontWeightHolder.labelWeight, 0L,
                    null, null, 0L, 0, false, 1, 0, null, textStyle,
                    composer, 1572864, 0x6c00, 106424);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
