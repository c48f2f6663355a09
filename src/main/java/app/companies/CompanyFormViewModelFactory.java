/*
 * Builds a new CompanyFormViewModel on every call. It passes the six dependencies through in the
 * order the constructor takes them.
 */
package app.companies;

import companies.CompanyDetailUseCase;
import companies.CompanyInfoUseCase;
import companies.CompanyUpdateUseCase;

import androidx.lifecycle.SavedStateHandle;

import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;

public final class CompanyFormViewModelFactory {

    /**
     * Nothing is cached, so two calls give two distinct view models that share whatever dependency
     * objects were passed in.
     */
    public static CompanyFormViewModel newInstance(CompanyDetailUseCase companyDetailUseCase, CompanyInfoUseCase companyInfoUseCase, CompanyUpdateUseCase companyUpdateUsCase, SavedStateHandle savedStateHandle, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new CompanyFormViewModel(companyDetailUseCase, companyInfoUseCase, companyUpdateUsCase, savedStateHandle, errorManager, navigationManager);
    }
}
