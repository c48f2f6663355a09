/*
 * Creates a fresh structurally compared snapshot state seeded with the current company's
 * commercial register number.
 */
package app.companies.ui;

public final class CompanyZipProvider implements kotlin.jvm.functions.Function0 {
    public final app.companies.CompanyFormState companyState;

    public CompanyZipProvider(app.companies.CompanyFormState companyFormState) {
        this.companyState = companyFormState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object local;
        ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = this.companyState.getCompany();
        String str = "";
        // The value is never null: with no company the "" default stands, and a null register
        // number falls back to "".
        if (companyBoImpl != null && (str = companyBoImpl.getCommercialRegisterNumber()) == null) {
            str = "";
        }
        local = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(str, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        return local;
    }
}
