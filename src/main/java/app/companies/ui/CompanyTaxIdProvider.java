/*
 * Creates a fresh structurally compared snapshot state seeded with the current company's postal
 * code.
 */
package app.companies.ui;

public final class CompanyTaxIdProvider implements kotlin.jvm.functions.Function0 {
    public final app.companies.CompanyFormState companyState;

    public CompanyTaxIdProvider(app.companies.CompanyFormState companyFormState) {
        this.companyState = companyFormState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = this.companyState.getCompany();
        // A missing company or a null postal code leaves the state holding null; there is no ""
        // fallback.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(companyBoImpl != null ? companyBoImpl.getPostalCode() : null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
