/*
 * A static factory for CategoryHomeScreenViewModel. Its nine dependencies go to the constructor in
 * the order they were received, and nothing is built or checked here, so a null argument reaches
 * the view model unchanged. The two use-case parameters have different types, CategoriesUseCase
 * and CategoryFlowUseCase, so they cannot be swapped by position.
 */
package app.categories2;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import account.core.AccountInteractor;
import app.core.errors.ErrorManager2;
import app.languages.LanguagesInteractor;
import app.settings2.SettingsInteractor;
import category.CategoriesUseCase;
import category.CategoryFlowUseCase;
import compose.navigation.NavigationManager;

public final class CategoryHomeScreenViewModelFactory {
    /** Passes every dependency straight to the CategoryHomeScreenViewModel constructor, in the same order. */
    public static CategoryHomeScreenViewModel newInstance(CategoriesUseCase categoriesUseCase, LanguagesInteractor languagesInteractor, AccountInteractor accountInteractor, SettingsInteractor settingsInteractor, CategoryFlowUseCase categoryFlowUseCase, SavedStateHandle savedStateHandle, Context context, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new CategoryHomeScreenViewModel(categoriesUseCase, languagesInteractor, accountInteractor, settingsInteractor, categoryFlowUseCase, savedStateHandle, context, errorManager, navigationManager);
    }
}
