/*
 * Kind 0 seeds a state with the company's bankName field, and kind 1 reads an animated value and
 * clamps it from below at zero. Any other kind passes the Map to u0_2.o and returns that result.
 */
package app.companies.ui;

import runtime.AnimatedColor;

public final class CompanyPhoneProvider implements kotlin.jvm.functions.Function0 {
    // 0: bank name state, 1: non-negative float value, 2: map copy
    public final int kind;
    public final Object source;

    public CompanyPhoneProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = ((app.companies.CompanyFormState) this.source).company;
                String str = "";
                // No company keeps "", and a null bankName is replaced with "".
                if (companyBoImpl != null && (str = companyBoImpl.bankName) == null) {
                    str = "";
                }
                return androidx.compose.runtime.l_2.g(str);
            case 1:
                float fP = ((Number) ((AnimatedColor) this.source).getValue()).floatValue();
                // Only negative values are raised: -0.25 becomes 0.0 and 0.4 stays 0.4. NaN passes
                // through, because NaN < 0 is false.
                return Float.valueOf(fP < 0.0f ? 0.0f : fP);
            default:
                return kotlin.collections.u0_2.o((java.util.Map) this.source);
        }
    }
}
