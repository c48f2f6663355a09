/*
 * Yields the pair ("purchase_brands", text), holding the brand string given at construction as is,
 * with no splitting or checking.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PurchaseBrandsParam implements Function0 {
    public final String brands;

    public PurchaseBrandsParam(String str) {
        this.brands = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Pair("purchase_brands", this.brands);
    }
}
