/*
 * Represents one order line as a data value, adapts it to the OrderItemInfo interface and converts
 * it into a cart product. Most interface getters return a stored field as it stands. toModel
 * builds a CartProductBo and derives a unit price from the line total and quantity.
 */
package app.orders.mapping

import app.cart.CartProductBo
import app.orders.data.OrderItemInfo
import app.ui.components.toCents
import image.ImageBo
import products.ComputedPricing

/**
 * The quantity and productId getters get the JVM names quantityValue and productIdValue so they
 * don't clash with the getQuantity and getProductId overrides below, which would otherwise have
 * the same JVM signatures.
 */
data class OrderItemBoImpl(
    val id: Long,
    @get:JvmName("quantityValue") val quantity: Int,
    val cartItemMaxQuantity: Int = 1000,
    val foundQuantity: Int = 0,
    val unitPrice: Int,
    val total: Int,
    @get:JvmName("productIdValue") val productId: Long,
    val parentProductId: Long? = null,
    val variantCode: String,
    val storeId: Long?,
    val storeSlug: String,
    val vendorCode: String? = null,
    val vendorName: String? = null,
    val storeName: String? = null,
    val productName: String,
    val productWeight: Int,
    val productBrand: String? = null,
    val underAgeRestricted: Boolean = false,
    val image: ImageBo?,
    val categoryName: String,
    val categoryCode: String,
    val notes: String? = null,
    val isConfigurable: Boolean,
    val isGrouped: Boolean,
    val campaigns: List<Long> = emptyList(),
    val pickingState: String = "",
    val replacedBy: OrderItemBoImpl? = null,
    val configuration: Map<Long, Int> = mapOf(),
    val configurationReadable: String = "",
    val productComputedPricingFunc: ((Boolean, Boolean) -> ComputedPricing?)? = null,
    val soldPerPiece: Boolean,
    val customerId: Long,
    val outOfStock: Boolean = false,
    val isFlash: Boolean = false,
    val localModified: Boolean = false,
    val sample: Boolean = false,
) : OrderItemInfo {
    /** The product group of the line: its product (each variant a group of its own). */
    val groupId: Long
        get() = productId

    override fun getImageUrl(): ImageBo? {
        return image
    }

    override fun isAvailable(): Boolean {
        return sample
    }

    override fun getTitle(): String? {
        return notes
    }

    override fun getProduct(): OrderItemBoImpl? {
        return replacedBy
    }

    override fun getName(): String {
        return productName
    }

    /**
     * The minimum is the found quantity, zero by default, and the maximum is the ordered quantity.
     */
    override fun getMinQuantity(): Int {
        return foundQuantity
    }

    override fun getMaxQuantity(): Int {
        return this.quantity
    }

    override fun getUnitLabel(): String {
        return pickingState
    }

    override fun getProductId(): Long = productId

    override fun getQuantity(): Int = quantity

    /**
     * Builds a cart product from this line; a null storeId becomes -1 and the maximum quantity
     * passed is a fixed 1000. The unit price is total / 100.0 / quantity passed to toCents, so a
     * total of 1000 with quantity 4 passes 2.5. Quantity 0 gives a price of 0 and avoids dividing
     * by zero.
     */
    fun toModel() = CartProductBo(
        productId, parentProductId, variantCode,
        storeId = storeId ?: -1, storeSlug, vendorCode, storeName, vendorName, null,
        price =
            if (quantity == 0) 0 else (total / 100.0 / quantity).toCents(),
        productWeight, productName, categoryName, categoryCode,
        image, isConfigurable, isGrouped,
        campaigns, productComputedPricingFunc,
        soldPerPiece, 1000, outOfStock,
    )
}
