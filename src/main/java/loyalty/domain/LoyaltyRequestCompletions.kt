package loyalty.domain

import ro.ixnenia.bringo.loyalty.data.model.ItemBoughtDto

/**
 * Bought items counted per kind ("product" or "promotion"), then per product or promotion id.
 */
typealias ItemsBoughtBo = Map<String, Map<Long, Int>>

// The add, update and buy requests answer with an empty body, passed on as it came.
suspend fun addLoyaltyCardCallback(body: Unit?): Unit? = body

suspend fun updateLoyaltyCardCompletion(body: Unit?): Unit? = body

suspend fun itemSellableBuyCompletion(body: Unit?): Unit? = body

suspend fun itemsBoughtCompletion(body: List<ItemBoughtDto>?): ItemsBoughtBo {
    val items = body.orEmpty()
    return mapOf(
        "product" to items.mapNotNull { it.loyaltyProductId }.groupingBy { it }.eachCount(),
        "promotion" to items.mapNotNull { it.promotionId }.groupingBy { it }.eachCount()
    )
}
