/*
 * Kind 0 seeds a new structurally compared state with the company's block. Any other kind sends
 * UiEvent.Back to a Function1 handler. The type of companyState follows kind.
 */
package app.companies.ui;

import kotlin.Unit;

public final class CompanyNameProvider implements kotlin.jvm.functions.Function0 {
    // 0: block state, 1: back event
    public final int kind;
    public final Object companyState;

    public CompanyNameProvider(Object obj, int i) {
        this.kind = i;
        this.companyState = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = ((app.companies.CompanyFormState) this.companyState).getCompany();
                String str = "";
                // The block never starts null: with no company the "" stays, and a null block is
                // replaced with "".
                if (companyBoImpl != null && (str = companyBoImpl.getBlock()) == null) {
                    str = "";
                }
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(str, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                ((kotlin.jvm.functions.Function1) this.companyState).invoke(app.ui.lazylist.UiEvent.Back.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
