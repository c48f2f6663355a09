/*
 * Works out a product variant's displayed prices from its stored pricing, whose integer amounts
 * are divided by 100.0 before use. computePricing picks a crossed-out base and a discount percent,
 * applies the percent, and packs the results, converted with toCents, into ComputedPricing. When
 * the assignable discount function is set and returns nonzero, its percent overrides the discount
 * derived from stored prices.
 */
package app.pricing

import numbers.roundPercent
import app.ui.components.toCents
import products.ComputedPricing

data class ProductVariantBo(
    val id: Long,
    val name: String,
    val description: String?,
    val slug: String,
    val code: String,
    val basePricing: PricingBo?,
    val outOfStock: Boolean,
    val soldPerPiece: Boolean,
    var loyaltyPromoDiscountFunc: ((Boolean, Double) -> Double)?
) {

    /**
     * isCompoundQty only affects pricePerPiece; every other amount depends on useLoyalty alone.
     */
    fun computePricing(useLoyalty: Boolean, isCompoundQty: Boolean): ComputedPricing {
        val promotionalDiscount = getPromoDiscountPercent(useLoyalty)

        // Without a promo discount the crossed-out price comes from the stored original prices
        val originalBase = if (promotionalDiscount != 0.0) {
            // With a promo, the current price (bulk price for per-piece variants) is the
            // crossed-out base the promo cuts from.
            getBaseRate()
        } else {
            (when {
                (basePricing?.loyaltyPrice ?: 0) > 0 ->
                    basePricing?.originalPrice?.takeIf { it > 0 } ?: basePricing?.price
                else -> if (soldPerPiece) {
                    basePricing?.originalBulkPrice
                } else basePricing?.originalPrice
            } ?: 0) / 100.0
        }

        // The promo discount wins; otherwise the discount is derived from the stored prices
        val promoDiscountValue: Double = getPromoDiscountPercent(useLoyalty).takeIf { it != 0.0 } ?: when {
            (basePricing?.loyaltyPrice ?: 0) > 0 -> basePricing?.let {
                // Measured against originalPrice, or price coerced to at least 1 when
                // originalPrice is 0, so the division never hits zero; loyaltyPrice 800 over
                // originalPrice 1000 gives 20.0.
                val reduction = 1.0 - it.loyaltyPrice.toDouble() / (if (it.originalPrice == 0) {
                    it.price.coerceAtLeast(1)
                } else {
                    it.originalPrice
                })
                // A loyalty price above the reference gives a negative reduction, clamped to 0.
                if (reduction < 0) 0.0 else reduction * 100
            }
            // A zero or not-higher originalBulkPrice yields no discount; originalBulkPrice 500
            // with bulkPrice 400 gives 20.0.
            soldPerPiece -> basePricing?.let {
                if (it.originalBulkPrice != 0) {
                    if (it.originalBulkPrice > it.bulkPrice) {
                        val reduction = 1.0 - it.bulkPrice.toDouble() / it.originalBulkPrice
                        reduction * 100
                    } else 0.0
                } else 0.0
            }
            else -> basePricing?.let {
                if (it.originalPrice != 0) {
                    if (it.originalPrice > it.price) {
                        val reduction = 1.0 - it.price.toDouble() / it.originalPrice
                        reduction * 100
                    } else 0.0
                } else 0.0
            }
        } ?: 0.0

        // E.g. originalBase 10.0 with a 20.0 percent discount gives 8.0 before toCents.
        val base = originalBase * (1.0 - promoDiscountValue / 100.0)

        val originalPrice = originalBase.toCents()
        val price = base.toCents()
        // Built from the regular price; the function sees the loyalty flag true only when both
        // flags are.
        val pricePerPiece =
            (((basePricing?.price ?: 0) / 100.0) * (1.0 - getPromoDiscountPercent(useLoyalty && isCompoundQty) / 100.0)).toCents()
        val displayDiscount = promoDiscountValue.roundPercent()
        // Only the function's percent reduces the bulk price, not a discount derived from stored
        // prices.
        val bulkPrice =
            (((basePricing?.bulkPrice ?: 0) / 100.0) * (1.0 - getPromoDiscountPercent(
                useLoyalty
            ) / 100.0)).toCents()
        return ComputedPricing(
            originalPrice,
            price,
            pricePerPiece,
            promoDiscountValue,
            displayDiscount,
            bulkPrice,
            basePricing?.sgrPrice ?: 0,
            (basePricing?.loyaltyPrice ?: 0) > 0
        )
    }


    /**
     * Returns 0.0 when no function is assigned, sending computePricing to the stored-price
     * fallbacks.
     */
    private fun getPromoDiscountPercent(isCurrentLoyalty: Boolean): Double {
        return loyaltyPromoDiscountFunc?.invoke(isCurrentLoyalty, getBaseRate()) ?: 0.0
    }

    /**
     * Missing pricing gives 0.0; a stored 1250 becomes 12.5.
     */
    fun getBaseRate() = ((if (soldPerPiece) basePricing?.bulkPrice else basePricing?.price) ?: 0) / 100.0

}
