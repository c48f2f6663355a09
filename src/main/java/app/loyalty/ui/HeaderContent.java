/*
 * Composable content that shows PointsProgress for the captured sellable item, comparing the
 * number bought so far with the maximum available. The text style is a copy of the theme's caption
 * style made with FontWeightHolder.Emphasis.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.bo.ItemSellableBo;
import app.loyalty.ui2.DeedComponentsKt;
import app.ui.support.AppTypography;
import app.ui.support.AuthTypographyLocal;
import fonts.FontWeightHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import text.layout.TextStyle;

public final class HeaderContent implements Function2 {
    public final ItemSellableBo item;

    public HeaderContent(ItemSellableBo itemSellableBo) {
        this.item = itemSellableBo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            ItemSellableBo itemSellableBo = this.item;
            // boughtNumTotal comes first and maxAvailableNum second; swapping them would swap the
            // progress values shown. The caption style is read from AuthTypographyLocal through
            // the composer.
            DeedComponentsKt.PointsProgress(itemSellableBo.boughtNumTotal, itemSellableBo.maxAvailableNum, TextStyle.copy(((AppTypography) composer.P(AuthTypographyLocal.current)).caption, 0L, 0L, FontWeightHolder.Emphasis, null, 0L, null, 0, 0L, null, null, 16777211), composer, 0);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
