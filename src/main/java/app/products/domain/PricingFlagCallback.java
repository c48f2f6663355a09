/*
 * Turns two Boolean flags into a ComputedPricing for the product variant held by a successful
 * result. The variant is read from the result on every invoke, not at construction.
 */
package app.products.domain;

import app.pricing.ProductVariantBo;

import app.resource.Result;

import kotlin.jvm.functions.Function2;

import products.ComputedPricing;

public final class PricingFlagCallback implements Function2 {
    public final Result.AddressResultSuccess val$pricing;

    public PricingFlagCallback(Result.AddressResultSuccess pricing) {
        this.val$pricing = pricing;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        boolean firstFlag = ((Boolean) first).booleanValue();
        boolean secondFlag = ((Boolean) second).booleanValue();
        ProductVariantBo productVariant = (ProductVariantBo) this.val$pricing.getData();
        // With no variant data, the result is ComputedPricing.EMPTY rather than an exception,
        // whatever the flags are.
        if (productVariant != null) {
            return productVariant.computePricing(firstFlag, secondFlag);
        }
        return ComputedPricing.EMPTY;
    }
}
