/*
 * Initializer that builds the name field's state: a structurally compared mutable state seeded
 * with company.getCompany(), or null when the view model has no company.
 */
package app.companies.ui;

import app.companies.CompanyFormState;

import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.companies.data.CompanyBoImpl;

public final class CompanyNameState implements Function0 {
    public final CompanyFormState $viewModel;

    public CompanyNameState(CompanyFormState viewModel) {
        $viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        final CompanyBoImpl company = $viewModel.getCompany();
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(company != null ? company.getCompany() : null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
