/*
 * Content lambda that draws one of two icon buttons, chosen by variant. Variant 0 loads a drawable
 * and a content-description string by resource id and uses the IconButton defaults. Any other
 * variant loads a different drawable with no description and passes a modifier chain built by
 * PaddingKt.f with 2 and SizeKt.p with 20.
 */
package app.loyalty.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.support.IconButton;
import resources.IconHelper;
import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public final int variant;

    public IconComposable(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched; any other value, for example 1 or -5, takes the default branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // E receives bit 0 of the flags and whether the low two bits differ from 2. When
                // it returns false, skipToGroupEnd leaves the group as it was last composed.
                if (composer.E(intValue & 1, (intValue & 3) != 2)) {
                    IconButton.IconButton(IconHelper.loadIcon(ro.ixnenia.bringo.ma.R.drawable.common_ic_baseline_close_24, 0, composer), StringResources.getString(ro.ixnenia.bringo.ma.R.string.common_cd_close, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // Same check as the first branch, applied to this branch's own flags.
                if (composer2.E(intValue2 & 1, (intValue2 & 3) != 2)) {
                    IconButton.IconButton(IconHelper.loadIcon(ro.ixnenia.bringo.ma.R.drawable.orders_ic_users_24, 0, composer2), null, SizeKt.p(PaddingKt.f(Modifier.Companion.b, 2), 20), 0L, composer2, 432, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
