package app.companies;

import companies.CompanyDeleteUseCase;
import companies.CompanyListUseCase;

import androidx.lifecycle.SavedStateHandle;

import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;

public final class CompaniesListViewModelFactory {
    /**
     * Each call builds a new CompanyPickerViewModel (the companies list) and passes the dependencies through unchanged,
     * in constructor order.
     */
    public static CompanyPickerViewModel newInstance(CompanyListUseCase companyListUseCase, CompanyDeleteUseCase companyDeleteUseCase, SavedStateHandle savedStateHandle, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new CompanyPickerViewModel(companyListUseCase, companyDeleteUseCase, savedStateHandle, errorManager, navigationManager);
    }
}
