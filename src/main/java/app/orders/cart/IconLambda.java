/*
 * Function2 whose kind, fixed at construction, picks what it draws. Kind 0 shows the close icon
 * with the common_cd_close content description, and any other value shows
 * ConsentComponentsKt.LoadingIndicator. Both branches call composer.y when composer.E returns
 * false.
 */
package app.orders.cart;

import uikit.IconImage;

import resources.IconHelper;
import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import account.marketing.ConsentComponentsKt;

import androidx.compose.runtime.Composer;

public final class IconLambda implements Function2 {
    public final int kind;

    public IconLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // E receives bit 0 of the flags and whether the low two bits are not 2, so flags
                // of 2 give E(0, false).
                if (composer.E(intValue & 1, (intValue & 3) != 2)) {
                    IconImage.show(IconHelper.load(ro.ixnenia.bringo.ma.R.drawable.common_ic_baseline_close_24, 0, composer),
                            StringResources.get(ro.ixnenia.bringo.ma.R.string.common_cd_close, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, for example 5 or -1, not only 1.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.E(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ConsentComponentsKt.LoadingIndicator(composer2, 0);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}
