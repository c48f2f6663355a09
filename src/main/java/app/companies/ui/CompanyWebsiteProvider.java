/*
 * Kind 0 seeds a new structurally compared state with the company's bank account. Any other kind
 * reads a float from a Compose State and clamps it from below at zero. source holds a
 * CompanyFormState or a State to match.
 */
package app.companies.ui;

import androidx.compose.runtime.State;
public final class CompanyWebsiteProvider implements kotlin.jvm.functions.Function0 {
    // 0: bank account state, 1: non-negative float value
    public final int kind;
    public final Object source;

    public CompanyWebsiteProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = ((app.companies.CompanyFormState) this.source).getCompany();
                String str = "";
                // No company keeps "", and a null bank account is replaced with "", so the state
                // never starts null.
                if (companyBoImpl != null && (str = companyBoImpl.getBankAccount()) == null) {
                    str = "";
                }
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(str, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                float fP = ((Number) ((State) this.source).getValue()).floatValue();
                // -1.5 becomes 0.0, while 2.0 is returned unchanged.
                return Float.valueOf(fP < 0.0f ? 0.0f : fP);
        }
    }
}
