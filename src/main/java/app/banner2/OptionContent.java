/*
 * Compose content lambda that forwards four captured values to ProductPriceInfo: a product, its
 * computed pricing, a Boolean flag and a period string. Each invocation casts the first argument
 * to the Composer. The changed mask comes from the constant 1 passed through updateChangedFlags,
 * not from the caller's int.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import app.pricing.ProductBo;

import products.ComputedPricing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Draws the product info with product, pricing, the loyalty price flag and the promotion period.
 */
public final class OptionContent implements Function2 {
    public final ProductBo product;
    public final ComputedPricing pricing;
    public final boolean showLoyaltyPrice;
    public final String promotionPeriod;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The arguments keep the constructor's order: product, pricing, flag, period string.
        ProductDetailScreenKt.ProductPriceInfo(this.product, this.pricing, this.showLoyaltyPrice, this.promotionPeriod, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public OptionContent(ProductBo productBo, ComputedPricing computedPricing, boolean z, String str, int i) {
        this.product = productBo;
        this.pricing = computedPricing;
        this.showLoyaltyPrice = z;
        this.promotionPeriod = str;
    }
}
