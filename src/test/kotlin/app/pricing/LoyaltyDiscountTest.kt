package app.pricing

import org.junit.Assert.assertEquals
import org.junit.Test

// The loyalty price of a product (ProductBo.promotionPricing): percentage discounts compound, and
// apply only when the customer qualifies.
class LoyaltyDiscountTest {

    @Test
    fun discountsCompoundAndApplyOnlyWhenQualified() {
        val chain = DiscountChain(listOf({ _: Double -> 10.0 }, { _: Double -> 20.0 }))
        val pricing = ConditionalDiscount(chain)

        assertEquals(28.0, pricing.invoke(true, 1.0) as Double, 1e-9)
        assertEquals(0.0, pricing.invoke(false, 1.0) as Double, 1e-9)
        assertEquals(1.0, DiscountChain(emptyList()).invoke(1.0) as Double, 1e-9)
    }
}
