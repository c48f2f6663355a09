/*
 * A zero-argument provider whose kind decides how source is read. Kind 0 seeds state from the
 * company's apartment field through l_2.g, kind 1 unboxes the AnimatedColor's value as a Float,
 * and any other kind picks a ProductDetailMode from the view state.
 */
package app.companies.ui;

import app.products.detail.ProductDetailMode;

import kotlin.jvm.functions.Function0;

import products.ProductDetailViewState;

import runtime.AnimatedColor;

public final class CompanyCityProvider implements Function0 {
    // 0: apartment state, 1: current float value, 2: product detail mode state
    public final int kind;
    /**
     * The type of source follows kind: CompanyFormState, AnimatedColor or ProductDetailViewState.
     * A mismatch fails with ClassCastException only when invoke runs.
     */
    public final Object source;

    public CompanyCityProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ro.ixnenia.bringo.companies.data.CompanyBoImpl companyBoImpl = ((app.companies.CompanyFormState) this.source).company;
                String str = "";
                // A missing company and a null apartment both yield "", so the seed is never null.
                if (companyBoImpl != null && (str = companyBoImpl.apartment) == null) {
                    str = "";
                }
                return androidx.compose.runtime.l_2.g(str);
            case 1:
                return Float.valueOf(((Number) ((AnimatedColor) this.source).getValue()).floatValue());
            default:
                // showConfig true selects CONFIG, and false selects DETAILS.
                return androidx.compose.runtime.l_2.g(((ProductDetailViewState) this.source).showConfig ? ProductDetailMode.CONFIG : ProductDetailMode.DETAILS);
        }
    }
}
