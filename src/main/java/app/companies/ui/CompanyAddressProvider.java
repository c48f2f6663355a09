/*
 * Creates a fresh snapshot mutable state, compared by structural equality and seeded with the
 * floor of the form's current company.
 */
package app.companies.ui;

public final class CompanyAddressProvider implements kotlin.jvm.functions.Function0 {
    public final app.companies.CompanyFormState companyState;

    public CompanyAddressProvider(app.companies.CompanyFormState companyFormState) {
        this.companyState = companyFormState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object local;
        ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = this.companyState.getCompany();
        String str = "";
        // The state never starts null. With no company the initial "" stays, and a company whose
        // floor is null also falls back to "".
        if (companyBoImpl != null && (str = companyBoImpl.getFloor()) == null) {
            str = "";
        }
        local = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(str, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        return local;
    }
}
