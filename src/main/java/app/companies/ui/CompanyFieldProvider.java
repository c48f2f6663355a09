/*
 * A zero-argument provider with three behaviours chosen by kind. Kind 0 seeds a state with the
 * company's province code, kind 1 runs a wrapped Function0, and any other kind resolves the
 * bearer_token.pb DataStore file for the application.
 */
package app.companies.ui;

import kotlin.Unit;

public final class CompanyFieldProvider implements kotlin.jvm.functions.Function0 {
    // 0: province code state, 1: plain callback, 2: bearer token file
    public final int kind;
    public final Object companyState;

    public CompanyFieldProvider(Object obj, int i) {
        this.kind = i;
        this.companyState = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = ((app.companies.CompanyFormState) this.companyState).getCompany();
                // The province code is kept as it is, so a null company or a null code gives a
                // state holding null.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(companyBoImpl != null ? companyBoImpl.getProvinceCode() : null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                ((kotlin.jvm.functions.Function0) this.companyState).invoke();
                return Unit.INSTANCE;
            default:
                // dataStoreFile places the named file in the datastore directory under the app's
                // files directory.
                return androidx.datastore.DataStoreFile.dataStoreFile((app.di2.BringoApplicationBase) this.companyState, "bearer_token.pb");
        }
    }
}
