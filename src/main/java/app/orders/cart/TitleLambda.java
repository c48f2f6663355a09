/*
 * Function2 that draws the orders_meal_tickets_settings_title string at 18 sp in titleWeight, over
 * the text style from the app typography.
 */
package app.orders.cart;

import sizes.TextSizes;

import app.ui.support.AppTypography;
import uikit.Text;
import uikit.TypographyLocals;

import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import text.layout.TextStyle;

import fonts.FontWeightHolder;

import androidx.compose.runtime.Composer;

public final class TitleLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When composer.E returns false, composer.y runs and nothing is drawn. E is given bit 0 of
        // the flags and whether the low two bits differ from 2.
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            String string2 = StringResources.get(ro.ixnenia.bringo.ma.R.string.orders_meal_tickets_settings_title, composer);
            TextStyle textStyle = ((AppTypography) composer.P(TypographyLocals.typography)).textStyle;
            long fontSize = TextSizes.sp(18);
            Text.show(string2, null, 0L, fontSize, FontWeightHolder.titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1597440, 0, 130990);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
