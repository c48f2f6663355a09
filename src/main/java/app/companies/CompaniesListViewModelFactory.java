package app.companies;

import companies.CompanyDeleteUseCase;
import companies.CompanyListUseCase;

import androidx.lifecycle.SavedStateHandle;

import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;

public final class CompaniesListViewModelFactory implements dagger.internal.Provider {
    /**
     * Each call builds a new CompaniesListViewModel and passes the dependencies through unchanged,
     * in constructor order.
     */
    public static CompaniesListViewModel create(CompanyListUseCase companyListUseCase, CompanyDeleteUseCase companyDeleteUseCase, SavedStateHandle savedStateHandle, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new CompaniesListViewModel(companyListUseCase, companyDeleteUseCase, savedStateHandle, errorManager, navigationManager);
    }
}
