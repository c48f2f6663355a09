/*
 * Composable lambda for the category footer: it pulls the category and store names from the
 * captured view state's navArgs and hands them, with the click callback, to CategoryItem.
 */
package app.categories.home;

import androidx.compose.runtime.Composer;

import app.categories2.CategoryHomeScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CategoryFooterContent implements Function2 {
    public final CategoryHomeScreenViewState categoryState;
    public final Function1 onClick;

    public CategoryFooterContent(CategoryHomeScreenViewState categoryState, Function1 onClick) {
        this.categoryState = categoryState;
        this.onClick = onClick;
    }

    static Unit render(CategoryHomeScreenViewState categoryState, Function1 onClick, Composer composer, int changed) {
        // Work happens only when composer.E returns true for bit 0 and the bits 0–1 test;
        // otherwise composer.y is called and neither name is read.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            String categoryName = categoryState.navArgs.getCategoryName();
            String storeName = categoryState.navArgs.getStoreName();
            CategoryHomeScreenKt.CategoryItem(categoryName, storeName, onClick, composer, 0);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        return render(this.categoryState, this.onClick, (Composer) composerObject, ((Integer) changedObject).intValue());
    }
}
