/*
 * Content lambda that draws one text label, chosen by variant. Variant 0 shows a string resource
 * inside a modifier from PaddingKt.j with 20 as its first size and uses the body style of the
 * AppTypography read from AuthTypographyLocal.Local. Any other variant shows another string
 * resource with the Text defaults and no modifier or style.
 */
package app.loyalty.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.support.AppTypography;
import app.ui.support.AuthTypographyLocal;
import app.ui.support.TextKt;
import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final int variant;

    public LabelComposable(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the first label; 1 or any other value falls to the default branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // E gets bit 0 of the flags and whether the low two bits differ from 2; a false
                // result skips the group.
                if (composer.E(intValue & 1, (intValue & 3) != 2)) {
                    // consume reads the composition local from the current composer, so this must
                    // run while composing; the cast fails if the provided value is not an
                    // AppTypography.
                    TextKt.Text(StringResources.getString(ro.ixnenia.bringo.ma.R.string.loyalty_benefits_bday_picker_birthday, composer), PaddingKt.j(Modifier.Companion.b, 20, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(AuthTypographyLocal.Local)).body, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.E(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Style is null here, so the Text defaults apply.
                    TextKt.Text(StringResources.getString(ro.ixnenia.bringo.ma.R.string.orders_product_special_requests, composer2), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
