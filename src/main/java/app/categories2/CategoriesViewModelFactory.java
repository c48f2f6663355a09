/*
 * A static entry point that builds CategoriesViewModel and forwards each argument unchanged. The
 * two CategoryFlowUseCase parameters share a type, so their order alone decides which one loads
 * all categories and which one loads the discounted ones.
 */
package app.categories2;

import androidx.lifecycle.SavedStateHandle;
import app.core.errors.ErrorManager2;
import category.CategoryFlowUseCase;
import compose.navigation.NavigationManager;

public final class CategoriesViewModelFactory {
    /** Passes every dependency straight to the CategoriesViewModel constructor, in the same order. */
    public static CategoriesViewModel newInstance(SavedStateHandle savedStateHandle, CategoryFlowUseCase categoriesGet, CategoryFlowUseCase discountedCategoriesGet, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new CategoriesViewModel(savedStateHandle, categoriesGet, discountedCategoriesGet, errorManager, navigationManager);
    }
}
