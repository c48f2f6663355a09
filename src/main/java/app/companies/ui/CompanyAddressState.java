/*
 * Initializer that creates a field's state from the view model's current company: a mutable state
 * holding company.getNumber(), or null when getCompany() returns null.
 */
package app.companies.ui;

import app.companies.CompanyFormState;

import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.companies.data.CompanyBoImpl;

public final class CompanyAddressState implements Function0 {
    public final CompanyFormState $viewModel;

    public CompanyAddressState(CompanyFormState viewModel) {
        $viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        final CompanyBoImpl company = $viewModel.getCompany();
        // With structural equality, setting an equal value does not count as a change.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(company != null ? company.getNumber() : null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
