/*
 * Composable lambda with two behaviours, picked by which constructor built it: the String
 * constructor sets mode 0 and draws that string as an image, and the Function1 constructor sets
 * mode 1 and draws a voucher button with the callback. invoke switches on mode and casts content
 * to match.
 */
package app.categories.home;

import androidx.compose.runtime.Composer;

import app.loyalty.ui.LoyaltyScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class CategoryImageContent implements Function2 {
    public final int mode;
    public final Object content;

    /**
     * Always picks mode 1, whatever index is.
     */
    public CategoryImageContent(int index, Function1 callback) {
        this.mode = 1;
        this.content = callback;
    }

    private static Unit renderImage(String imageUrl, Composer composer, int changed) {
        // The image is drawn only when composer.E returns true; otherwise composer.y is called.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            r9.t_2.a(imageUrl, null, androidx.compose.foundation.layout.a_2.a(1.7777778f, androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.b, 1.0f), false), x2.g_2.a_2.a, null, composer, 1573296, 1976);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }

    static Unit renderVoucherButton(Function1 callback, Composer composer, int changed) {
        LoyaltyScreens.AddVoucherButton(callback, composer, p2_2.a(1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Any mode but 0 takes the voucher path, so content must be a Function1 there, or the cast
        // fails with ClassCastException.
        switch (this.mode) {
            case 0:
                return CategoryImageContent.renderImage((String) this.content, (Composer) composerObject, ((Integer) changedObject).intValue());
            default:
                return CategoryImageContent.renderVoucherButton((Function1) this.content, (Composer) composerObject, ((Integer) changedObject).intValue());
        }
    }

    public CategoryImageContent(String imageUrl) {
        this.mode = 0;
        this.content = imageUrl;
    }
}
