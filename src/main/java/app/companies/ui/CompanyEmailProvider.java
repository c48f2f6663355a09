/*
 * Creates a new structurally compared snapshot state seeded with the current company's unique
 * registration code.
 */
package app.companies.ui;

public final class CompanyEmailProvider implements kotlin.jvm.functions.Function0 {
    public final app.companies.CompanyFormState companyState;

    public CompanyEmailProvider(app.companies.CompanyFormState companyFormState) {
        this.companyState = companyFormState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object local;
        ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = this.companyState.getCompany();
        // There is no empty-string fallback, so with no company or a null code the state starts as
        // null.
        local = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(companyBoImpl != null ? companyBoImpl.getUniqueRegistrationCode() : null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        return local;
    }
}
