/*
 * Models a catalog product and derives what is shown and charged for it: the active promotions, a
 * loyalty discount function, a weight label, badge images and the cart item built from it. Most
 * derived values read only the first product variant, so a product without variants falls back to
 * zero prices or empty pricing. activePromotions is rebuilt on every access, and
 * promotionMaxQuantity and getBadges both read it, so they see the merged afg copy rather than the
 * raw promotion list.
 */
package app.pricing

import android.content.Context
import app.cart.CartProductBo
import app.util3.ActivityUtils
import image.ImageBo
import kotlin.jvm.internal.Ref
import app.util.AppIds
import app.util.DoubleToLongRounder
import products.ComputedPricing
import promotion.PromotionBo
import promotion.QuantityDiscountBo
import ro.ixnenia.bringo.countries.data.CountryBo
import ro.ixnenia.bringo.ma.R

data class ProductBo(
    val id: Long,
    val code: String,
    val name: String,
    val description: String,
    val slug: String,
    val parentStoreId: Long?,
    val storeId: Long,
    val storeSlug: String,
    val storeName: String,
    val categoryName: String,
    val categoryCode: String,
    val categorySlug: String,
    val vendorCode: String,
    val vendorName: String,
    val mainImage: ImageBo?,
    val brand: String?,
    val underAgeRestricted: Boolean,
    val isConfigurable: Boolean,
    val images: List<ImageBo>?,
    val productVariants: List<ProductVariantBo>?,
    val attributes: List<ProductAttributeBo>,
    val configurations: List<ProductConfigGroupBo>,
    val groupedItems: List<ProductBo>,
    val groupedByAttributeCode: String?,
    val nutritionalScore: String?,
    val bio: Boolean?,
    val countryOfOrigin: CountryBo?,
    val campaigns: List<Long>,
    val promotions: List<PromotionBo>,
    val quantityDiscount: List<QuantityDiscountBo>,
    val soldPerPiece: Boolean,
    val soldInBulk: Boolean,
    val defaultUom: String,
    val defaultWeight: Int,
    val pieceWeight: Int,
    val pieceUom: String,
    val bulkUom: String,
    val cartItemMaxQuantity: Int,
    val queryId: String?,
    val indexName: String?,
    val promoted: Boolean,
    val adId: String?
) {
    /**
     * Orders and stores are keyed by the parent store when one is set, otherwise by the product's
     * own storeId.
     */
    val resolvedStoreId: Long = parentStoreId ?: storeId

    // When an AFG promotion is active, the combinable promotions are folded into a copy of it
    // that carries the combined price summary; the remaining promotions follow unchanged.
    val activePromotions: ArrayList<PromotionBo>
        get(): ArrayList<PromotionBo> {
            val list = kotlin.collections.ArrayList<PromotionBo>()
            val activePromotions = promotions.filter {
                it.isActive
            }.toMutableList()
            val afgPromo = activePromotions.find {
                it.afg
            }
            if (afgPromo == null) {
                list.addAll(activePromotions)
                return list
            }

            // The variant price is divided by 100 to get basePrice, which seeds priceAcc; with no
            // variant or no price both start at zero.
            val productPrice = productVariants?.firstOrNull()?.basePricing?.price ?: 0
            val basePrice = productPrice / 100.0
            var priceAcc = basePrice
            var pointsAcc = 0
            val merged = activePromotions.filter {
                it.afgMergerDiscountFunc != null || it.afgMergerPointsAccumulatorFunc != null
            }
            // Combinable promotions are applied in list order, each merger function receiving the
            // value the previous one returned, so reordering promotions can change the final price
            // and points; each non-blank description is kept once, in first-seen order.
            val promotionNames = merged
                .fold(LinkedHashSet<String>()) { acc, promotion ->
                    priceAcc = promotion.afgMergerDiscountFunc?.invoke(priceAcc) ?: priceAcc
                    pointsAcc = promotion.afgMergerPointsAccumulatorFunc?.invoke(pointsAcc) ?: pointsAcc
                    if (promotion.description.isNotBlank()) acc.add(promotion.description)
                    acc
                }
            // itemId carries the discount as a whole percentage: a price of 1000 gives basePrice
            // 10.0, and if the merger functions bring priceAcc to 7.5 then (1 - 7.5 / 10.0) * 100
            // is 25.0, which floor keeps at 25 before rounding to a Long.
            val afgMergerSupplier = ProductSummarySupplier(
                priceRef = Ref.DoubleRef().apply { element = priceAcc },
                itemId = DoubleToLongRounder.round(Math.floor((1.0 - priceAcc / basePrice) * 100)),
                quantityRef = Ref.ObjectRef<Int?>().apply { element = pointsAcc },
                lines = promotionNames,
                productConfig = this
            )

            // The copy keeps every field of the first afg promotion found and replaces only its
            // description-data function with the supplier built above.
            val afgMerger = PromotionBo(
                id = afgPromo.id,
                image = afgPromo.image,
                name = afgPromo.name,
                description = afgPromo.description,
                isLoyaltyRequired = afgPromo.isLoyaltyRequired,
                startDate = afgPromo.startDate,
                endDate = afgPromo.endDate,
                availabilityInterval = afgPromo.availabilityInterval,
                loyaltyDiscountPercentageFunc = afgPromo.loyaltyDiscountPercentageFunc,
                afgMergerDiscountFunc = afgPromo.afgMergerDiscountFunc,
                afgMergerPointsAccumulatorFunc = afgPromo.afgMergerPointsAccumulatorFunc,
                afgMergerDescriptionDataFunc = afgMergerSupplier,
                afg = afgPromo.afg,
                loyaltyPoints = afgPromo.loyaltyPoints,
            )
            list.add(afgMerger)
            // Promotions with neither merger function follow the copy in their original order;
            // merged ones appear only through the copy's summary.
            list.addAll(activePromotions.filter {
                it.afgMergerDiscountFunc == null && it.afgMergerPointsAccumulatorFunc == null
            })
            return list
        }

    /**
     * Returns the loyalty points of the first afg promotion in activePromotions with a positive
     * count, or null when there is none.
     */
    val promotionMaxQuantity: Int?
        get() = activePromotions
            .find { promo -> promo.afg && promo.loyaltyPoints > 0 }
            ?.loyaltyPoints

    val promotionPricing: (Boolean, Double) -> Double
        get() {
            // Only active promotions that require loyalty and supply a percentage function take
            // part, each wrapped together with its start and end dates.
            val promotions = promotions
                .filter {
                    it.isActive && it.isLoyaltyRequired
                }
                .mapNotNull { promo ->
                    promo.loyaltyDiscountPercentageFunc?.let {
                        TimeWindowPricer(promo.startDate, promo.endDate, it)
                    }
                }
            val windowedPricer = when {
                // With no such promotion, ZeroDiscount is returned directly, without the
                // ConditionalDiscount wrapper used otherwise.
                promotions.isEmpty() -> return ZeroDiscount() as (Boolean, Double) -> Double
                else -> DiscountChain(promotions)
            }
            return ConditionalDiscount(windowedPricer) as (Boolean, Double) -> Double
        }

    val defaultWeightLabel: String
        get() = when (soldPerPiece) {
            // A weight of 1 drops the number, so 1 with "kg" passes only the unit, while 500 with
            // "g" passes "500 " and the unit to AppIds.concat; products not sold per piece get an
            // empty label.
            true -> AppIds.concat(if (defaultWeight != 1) "$defaultWeight " else "", defaultUom)
            false -> ""
        }

    fun toCartItem(
        offline: Boolean,
        cartId: Long?,
        pricingVendorCode: String?,
        pricingVendorName: String?
    ): CartProductBo {
        val variant = productVariants?.firstOrNull()
        // Pricing comes from the first variant only, and ComputedPricing.EMPTY stands in when
        // there is none.
        val pricing = variant?.computePricing(useLoyalty = offline, isCompoundQty = true)
            ?: ComputedPricing.EMPTY
        val code = variant?.code.orEmpty()
        // Products sold per piece are charged the piece price, all others the regular computed
        // price.
        val price = if (soldPerPiece) pricing.piecePrice else pricing.price
        // A product whose storeId is zero or below is always marked out of stock; otherwise the
        // variant flag is used, defaulting to false without a variant, and
        // productComputedPricingFunc is a bound reference to that variant so the cart can
        // recompute its pricing later.
        return CartProductBo(
            productId = id,
            parentProductId = cartId,
            variantCode = code,
            storeId = storeId,
            storeSlug = storeSlug,
            vendorCode = vendorCode,
            storeName = storeName,
            vendorName = vendorName,
            parentStoreId = parentStoreId,
            price = price,
            weight = 0,
            name = name,
            categoryName = pricingVendorCode.orEmpty(),
            categoryCode = pricingVendorName.orEmpty(),
            image = images?.firstOrNull(),
            isConfigurable = isConfigurable,
            isGrouped = groupedByAttributeCode != null,
            campaigns = campaigns,
            productComputedPricingFunc = variant?.let { it::computePricing },
            soldPerPiece = soldPerPiece,
            cartItemMaxQuantity = cartItemMaxQuantity,
            outOfStock = if (storeId > 0) variant?.outOfStock ?: false else true,
        )
    }

    /**
     * Badges are appended in a fixed order: the loyalty badge, the promotion images, the shipping
     * badge, then the first quantity discount image.
     */
    fun getBadges(loyaltyEnabledUser: Boolean, appContext: Context): ArrayList<PromoImage> {
        val list = ArrayList<PromoImage>()
        val loyaltyPrice = productVariants?.firstOrNull()?.basePricing?.loyaltyPrice ?: 0
        // The loyalty badge needs both vendor code AUC and a positive loyalty price on the first
        // variant, and it is shown in black and white for users without loyalty.
        if (vendorCode == "AUC" && loyaltyPrice > 0) {
            list.add(PromoImage(
                image = ActivityUtils.getDrawableUri(appContext, R.drawable.products_ic_loyalty_auc).toString().let { ImageBo(it, null) },
                showAsBw = !loyaltyEnabledUser,
                isLoyalty = true,
                promoName = "loyalty",
            ))
        }
        // Promotions sharing an image path yield a single badge taken from the first of them, and
        // a loyalty-only promotion is greyed out for users without loyalty.
        activePromotions.distinctBy { it.image?.path }.forEach { promo ->
            promo.image?.let { promotionImage ->
                list.add(PromoImage(
                    image = promotionImage,
                    showAsBw = promo.isLoyaltyRequired && !loyaltyEnabledUser,
                    isLoyalty = promo.isLoyaltyRequired,
                    promoName = promo.name,
                ))
            }
        }

        // Any campaign id at all adds the shipping badge; an empty campaign list adds none.
        if (campaigns.firstOrNull() != null) {
            list.add(PromoImage(
                image = ActivityUtils.getDrawableUri(appContext, R.drawable.products_ic_shipping).toString().let { ImageBo(it, null) },
                showAsBw = false,
                isLoyalty = false,
                promoName = "transport",
            ))
        }
        quantityDiscount.firstOrNull()?.image?.let {
            list.add(PromoImage(image = it, showAsBw = false, isLoyalty = false, promoName = "quantity"))
        }
        return list
    }
}
