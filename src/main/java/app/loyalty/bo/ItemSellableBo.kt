/*
 * Immutable data for one sellable loyalty item: its text, images, vendor, availability window,
 * location, point price and purchase limits.
 */
package app.loyalty.bo

import image.ImageBo

/**
 * As a data class, equality and copy cover every constructor field; events holds CardBenefit
 * values like those ItemSellableMapper builds.
 */
data class ItemSellableBo(
    val id: Long,
    val name: String,
    val description: String,
    val listingImage: ImageBo?,
    val images: List<ImageBo>,
    val availableFrom: CustomerBadgeBo?,
    val isAvailableNow: Boolean,
    val events: List<CardBenefit>,
    val vendor: LoyaltyVendorBo?,
    val regulationFilePath: String?,
    val winnersFilePath: String?,
    val startsAt: String,
    val endsAt: String,
    val endsIn: Long,
    val address: String,
    val locationName: String?,
    val latitude: Double?,
    val longitude: Double?,
    val winners: Int,
    val enabled: Boolean,
    val priceInPoints: Int,
    val maxUsagePerCustomer: Int,
    val boughtNumTotal: Int,
    val maxAvailableNum: Int,
    val loyaltyType: String,
)
