package promotion

import app.resource.ResourceTuple
import image.ImageBo
import util2.toSystemZone
import java.time.ZonedDateTime

/**
 * @param loyaltyDiscountPercentageFunc holds a [Function1] which calculates the final price for a product given with 1 parameter (the actual
 * price of the product).
 * Alternatively the variable can be null because the product does not apply for the current loyalty discount.
 * The type of discount applied can be: percentage, fixed and fixed price per product.
 */
data class PromotionBo(
        val id: Long,
        val image: ImageBo?,
        val name: String,
        val description: String,
        val isLoyaltyRequired: Boolean,
        val startDate: ZonedDateTime?,
        val endDate: ZonedDateTime?,
        val availabilityInterval: String?,
        val loyaltyDiscountPercentageFunc: Function1<@ParameterName("price") Double, @ParameterName("finalPrice") Double>?,
        val afgMergerDiscountFunc: Function1<@ParameterName("price") Double, @ParameterName("finalPrice") Double>?,
        val afgMergerPointsAccumulatorFunc: Function1<@ParameterName("quantity") Int, @ParameterName("points") Int>?,
        val afgMergerDescriptionDataFunc: (() -> ResourceTuple<Int, Long, Int, String, String>)?,
        val afg: Boolean,
        val loyaltyPoints: Int
)
{
    val isActive: Boolean
        get()
        {
            // Both dates are compared against this converted time, not the raw device time.
            val currentDate = ZonedDateTime.now().toSystemZone()
            // Bounds are exclusive, so the exact start or end instant counts as inactive. A
            // missing start or end date makes the promotion inactive, but a null current date
            // makes it active.
            return currentDate == null || startDate != null && endDate != null && currentDate.isAfter(startDate) && currentDate.isBefore(endDate)
        }
}
