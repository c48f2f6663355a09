/*
 * Composable lambda that draws a qj_2.a surface whose inner content is a CategoryImageContent
 * built from the stored text, so that text ends up used as the image URL.
 */
package app.categories.home;

import androidx.compose.runtime.Composer;

import g2.e1_2;

import app.ui.support.qj_2;
import app.ui.support.w1_2;
import app.ui.support.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryBannerSurface implements Function2 {
    public final String text;

    public CategoryBannerSurface(String text) {
        this.text = text;
    }

    static Unit render(String text, Composer composer, int changed) {
        // Drawing happens only when composer.E returns true for these flag bits; otherwise
        // composer.y is called.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.e_2 modifier;
            modifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.b, 1.0f);
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.f_2.j(modifier, 20.0f, 0.0f, 20.0f, 16.0f, 2);
            // A value built from 0.15f and field o of the w1_2 that composer.P returns for z1_2.a
            // is passed along with the inner content, which is wrapped under key 70435721.
            qj_2.a(paddedModifier, o0.h_2.a(16.0f), 0L, 0L, 0.0f, 0.0f, a0.d0_2.a(1, e1_2.b(0.15f, ((w1_2) composer.P(z1_2.a)).o)), v1.j_2.c(70435721, new CategoryImageContent(text), composer), composer, 12582918, 60);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        return render(this.text, (Composer) composerObject, ((Integer) changedObject).intValue());
    }
}
