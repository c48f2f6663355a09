/*
 * Function0 whose $kind picks one of two bodies. Kind 0 treats the target as a CompanyFormState
 * and returns a structurally compared state seeded with the company's street, or null when there
 * is no company. Any other kind treats the target as a NavController, navigates up and returns
 * Unit.
 */
package app.companies.ui;

import app.companies.CompanyFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.companies.data.CompanyBoImpl;

public final class CompanyStateProvider implements Function0 {
    public final int $kind;
    public final Object $this;

    public CompanyStateProvider(Object target, int kind) {
        this.$kind = kind;
        this.$this = target;
    }

    @Override
    public final Object invoke() {
        // $kind selects which of the two bodies this instance runs.
        switch (this.$kind) {
            case 0: {
                CompanyBoImpl company = ((CompanyFormState) this.$this).getCompany();
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(company != null ? company.getStreet() : null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            default: {
                // Each branch casts $this, so a target whose type does not match the kind throws
                // ClassCastException.
                androidx.navigation.NavController onNavigate = (androidx.navigation.NavController) this.$this;
                onNavigate.navigateUp();
                return Unit.INSTANCE;
            }
        }
    }
}
