/*
 * Builds a deferred supplier of analytics parameters for an add-to-wishlist event, pairing the key
 * items with a one-element list holding a Bundle made from the builder's item. Nothing is read
 * from the builder until the returned lambda runs, so each call re-reads the item and creates a
 * new Bundle.
 */
package account

import android.os.Bundle
import app.ui.components.formatPrice
import app.format.formatPercent
import ro.ixnenia.bringo.analytics.events.AddToWishlistEvent
import java.util.Locale

@Suppress("FunctionName")
fun WishlistBundleSupplier(
    addToWishlistBuilder: AddToWishlistEvent.AddToWishlistBuilder
): () -> Pair<String, List<Bundle>> {
    return {
        "items" to with(addToWishlistBuilder.params.item) {
            listOf(Bundle().apply {
                // Brand, vendor and store keys are written only when non-blank, so null, empty or
                // whitespace values leave the key absent.
                val brandOrNull = brand.takeIf { it.isNullOrBlank().not() }
                brandOrNull?.apply {
                    putString("item_brand", brandOrNull)
                }
                putString("item_id", this@with.variantCode)
                putString("item_name", name)
                putString("item_category", categoryCode)
                // Price is stored as a double, while initial price and discount are stored as
                // US-locale formatted strings.
                price?.apply {
                    putDouble("price", toDouble())
                }
                initialPrice?.apply {
                    putString(
                        "item_initial_price",
                        formatPrice(toDouble(), Locale.US)
                    )
                }
                discount?.apply {
                    putString("discount", formatPrice(toDouble(), Locale.US))
                }
                // The formatted rate gets a literal percent sign appended.
                discountRate?.apply {
                    putString(
                        "item_discount_rate",
                        "${formatPercent(toDouble())}%"
                    )
                }
                putString("currency", currency)
                index?.apply {
                    putLong("index", toLong())
                }
                vendorName.takeIf { it.isNullOrBlank().not() }?.apply {
                    putString("item_vendor", this)
                }
                storeName.takeIf { it.isNullOrBlank().not() }?.apply {
                    putString("item_store", this)
                }
            })
        }
    }
}
