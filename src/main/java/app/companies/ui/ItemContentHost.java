/*
 * Composable lambda whose $kind picks what it draws. Kind 0 treats the target as a callback and
 * renders the company list footer with it. Any other kind treats the target as an ItemSellableBo
 * and draws its start and end tags. Both bodies run only when p0.E returns true and otherwise call
 * p0.y().
 */
package app.companies.ui;

import androidx.compose.runtime.Composer;

import app.ui.support.AppTypography;
import app.ui.support.TypographyLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.loyalty.bo.ItemSellableBo;
import app.loyalty.ui2.DeedComponentsKt;

import text.layout.TextStyle;

import font.FontWeightHolder;

public final class ItemContentHost implements Function2 {
    public final int $kind;
    public final Object $this;

    public ItemContentHost(Object target, int kind) {
        this.$kind = kind;
        this.$this = target;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // $kind selects which of the two bodies this instance runs.
        switch (this.$kind) {
            case 0: {
                Function1 element = (Function1) this.$this;
                Composer p0 = (Composer) o;
                int p1 = ((Number) o2).intValue();
                // p0.E gets the low bit of p1 and whether p1 & 3 differs from 2; for example p1 =
                // 3 passes 1 and true.
                if (p0.E(p1 & 1, (p1 & 3) != 2)) {
                    CompanyListScreenKtKt.CompanyListFooter(element, p0, 0);
                } else {
                    p0.y();
                }
                return Unit.INSTANCE;
            }
            default: {
                // A target that is not an ItemSellableBo throws ClassCastException here.
                ItemSellableBo entry = (ItemSellableBo) this.$this;
                Composer p0 = (Composer) o;
                int p1 = ((Number) o2).intValue();
                if (p0.E(p1 & 1, (p1 & 3) != 2)) {
                    // The style is the typography's bodyStyle copied with only the accent font
                    // weight set. The other arguments are zero or null, so those properties are
                    // kept from the body style.
                    DeedComponentsKt.TagText(entry.startTag, entry.endTag,
                            TextStyle.copy(((AppTypography) p0.P(TypographyLocals.LocalTypography)).bodyStyle, 0L, 0L,
                                    FontWeightHolder.accentWeight, null, 0L, null, 0, 0L, null, null, 16777211),
                            p0, 0);
                } else {
                    p0.y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
