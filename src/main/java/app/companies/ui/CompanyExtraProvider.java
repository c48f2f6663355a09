/*
 * Two behaviours share this class and kind chooses between them. Kind 0 returns a new snapshot
 * state seeded with the company's city, which may be null. Any other kind sends UiEvent.ClearError
 * to a handler and returns Unit.
 */
package app.companies.ui;

import kotlin.Unit;

public final class CompanyExtraProvider implements kotlin.jvm.functions.Function0 {
    // 0: city state, 1: clear error event
    public final int kind;
    /**
     * Despite its name, this field holds a CompanyFormState for kind 0 and a Function1 for every
     * other kind.
     */
    public final Object companyState;

    public CompanyExtraProvider(Object obj, int i) {
        this.kind = i;
        this.companyState = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = ((app.companies.CompanyFormState) this.companyState).getCompany();
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(companyBoImpl != null ? companyBoImpl.getCity() : null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                ((kotlin.jvm.functions.Function1) this.companyState).invoke(app.ui.lazylist.UiEvent.ClearError.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
