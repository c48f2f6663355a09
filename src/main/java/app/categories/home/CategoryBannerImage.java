/*
 * Composable lambda that shows the category banner image. invoke unboxes the Composer and the
 * Integer flags, then render draws the banner from the captured view state.
 */
package app.categories.home;

import androidx.compose.runtime.Composer;

import app.categories2.CategoryHomeScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryBannerImage implements Function2 {
    public final CategoryHomeScreenViewState categoryState;

    public CategoryBannerImage(CategoryHomeScreenViewState categoryState) {
        this.categoryState = categoryState;
    }

    static Unit render(CategoryHomeScreenViewState categoryState, Composer composer, int changed) {
        // composer.E gets bit 0 of changed and whether bits 0–1 differ from 2; the image is
        // emitted only when it returns true, otherwise composer.y runs instead.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            r9.t_2.a(categoryState.navArgs.getCategoryBanner(), null, androidx.compose.foundation.layout.a_2.a(1.7777778f, androidx.compose.foundation.layout.g_2.u(androidx.compose.ui.e_2.a_2.b, 300, 450), false), x2.g_2.a_2.a, null, composer, 1573296, 1976);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        return render(this.categoryState, (Composer) composerObject, ((Integer) changedObject).intValue());
    }
}
