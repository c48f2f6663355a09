/*
 * Creates a new structurally compared snapshot state that holds the current company's first name.
 */
package app.companies.ui;

public final class CompanyContactProvider implements kotlin.jvm.functions.Function0 {
    public final app.companies.CompanyFormState companyState;

    public CompanyContactProvider(app.companies.CompanyFormState companyFormState) {
        this.companyState = companyFormState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object local;
        ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = this.companyState.getCompany();
        // There is no "" fallback here, so a missing company or a null first name leaves the state
        // holding null.
        local = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(companyBoImpl != null ? companyBoImpl.getFirstName() : null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        return local;
    }
}
