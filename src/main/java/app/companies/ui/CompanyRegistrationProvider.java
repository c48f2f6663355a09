/*
 * Creates a fresh structurally compared snapshot state seeded with the current company's stair
 * value.
 */
package app.companies.ui;

public final class CompanyRegistrationProvider implements kotlin.jvm.functions.Function0 {
    public final app.companies.CompanyFormState companyState;

    public CompanyRegistrationProvider(app.companies.CompanyFormState companyFormState) {
        this.companyState = companyFormState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object local;
        ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = this.companyState.getCompany();
        String str = "";
        // The initial value is never null: with no company the "" stays, and a company with a null
        // stair also yields "".
        if (companyBoImpl != null && (str = companyBoImpl.getStair()) == null) {
            str = "";
        }
        local = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(str, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        return local;
    }
}
