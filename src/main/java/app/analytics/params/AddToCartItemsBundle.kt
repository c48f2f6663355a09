/*
 * Produces one of two values chosen by id. For 0, the add-to-cart item is copied into a Bundle and
 * returned paired with the key "items". For any other id, it returns the application's data store
 * file named languages.pb.
 */
package app.analytics.params

import android.os.Bundle
import app.di2.BringoApplicationBase
import app.format.formatPercent
import androidx.datastore.dataStoreFile
import app.ui.components.formatPrice
import ro.ixnenia.bringo.analytics.events.AddToCartEvent
import java.util.Locale

/** Shared lambda body; [id] selects which value is produced from [value]. */
class AddToCartItemsBundle(val value: Any, val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                // Both casts throw ClassCastException unless value is an AddToCartBuilder holding
                // AddToCartEvent.Params.
                val item = ((value as AddToCartEvent.AddToCartBuilder).params as AddToCartEvent.Params).item
                val bundle = Bundle()
                // Null or blank brand, vendor and store names are left out of the bundle rather
                // than stored as empty strings, and each nullable number is omitted when null.
                item.brand?.takeIf { !it.isBlank() }?.let { bundle.putString("item_brand", it) }
                bundle.putString("item_id", item.variantCode)
                bundle.putString("item_name", item.name)
                bundle.putString("item_category", item.categoryCode)
                item.quantity?.let { bundle.putLong("quantity", it.toLong()) }
                item.price?.let { bundle.putDouble("price", it.toDouble()) }
                item.initialPrice?.let {
                    // Initial price and discount go in as strings formatted by formatPrice with
                    // Locale.US, whereas price stays a Double.
                    bundle.putString("item_initial_price", formatPrice(it.toDouble(), Locale.US))
                }
                item.discount?.let { bundle.putString("discount", formatPrice(it.toDouble(), Locale.US)) }
                item.discountRate?.let {
                    // The rate is formatted by formatPercent and suffixed with a percent sign.
                    bundle.putString("item_discount_rate", "${formatPercent(it.toDouble())}%")
                }
                bundle.putString("currency", item.currency)
                item.index?.let { bundle.putLong("index", it.toLong()) }
                item.vendorName?.takeIf { !it.isBlank() }?.let { bundle.putString("item_vendor", it) }
                item.storeName?.takeIf { !it.isBlank() }?.let { bundle.putString("item_store", it) }
                Pair("items", listOf(bundle))
            }
            else -> (value as BringoApplicationBase).dataStoreFile("languages.pb")
        }
    }
}
