/*
 * Holds a loyalty promotion as the app shows it, with vendor, pricing, images, usage counts and
 * dates.
 */
package app.loyalty.bo

import image.ImageBo
import java.time.ZonedDateTime

data class PromotionBo(
    val id: Long,
    val code: String,
    val vendor: LoyaltyVendorBo?,
    val name: String,
    val description: String,
    val priceInPoints: Int,
    val maxUsagePerCustomer: Int,
    val listingImage: ImageBo?,
    val images: List<ImageBo>,
    val type: String,
    val availableFrom: CustomerBadgeBo?,
    val numUsedTotal: Int,
    val remainingNumTotal: Int?,
    val expirationDate: ZonedDateTime?,
    val createdAt: ZonedDateTime?,
    val externalVoucher: Boolean,
    val externalUrl: String?,
    val priority: Int
) {
    /**
     * A null remainingNumTotal counts as unlimited, so only a known count of zero or less marks
     * the promotion sold out; e.g. null gives false, 0 gives true.
     */
    val soldOut = (remainingNumTotal ?: Int.MAX_VALUE) <= 0
}
