/*
 * Runs as a no-argument function whose behaviour is chosen by kind. With kind 0 it reads the item
 * from a SelectItemEvent builder's params, packs it into one Bundle and returns the pair ("items",
 * a list holding that bundle). Any other kind clears a MutableState<Boolean> and returns Unit. The
 * caller must pass a target that matches the kind, because both branches cast it and a mismatch
 * throws ClassCastException.
 */
package app.analytics.params

import android.os.Bundle
import app.ui.components.formatPrice
import app.format.formatPercent
import androidx.compose.runtime.MutableState
import ro.ixnenia.bringo.analytics.events.SelectItemEvent
import java.util.Locale

/**
 * Kind 0 builds the "items" list of a [SelectItemEvent] builder;
 * any other kind sets a boolean state to false.
 */
class SelectItemAction(private val target: Any, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val params = ((target as SelectItemEvent.SelectItemEventBuilder).params as SelectItemEvent.Params).item
                val product = Bundle().apply {
                    putString("product_ids", params.id)
                    // Brand, vendor and store are left out when they are null or blank, so the
                    // bundle never holds an empty value under those keys.
                    params.brand?.takeIf { it.isNotBlank() }?.let {
                        putString("item_brand", it)
                    }
                    putString("item_id", params.variantCode)
                    putString("item_name", params.name)
                    putString("item_category", params.categoryCode)
                    // price is stored as a Double. Initial price and discount are stored as
                    // strings formatted for Locale.US rather than the device locale, and the
                    // discount rate gets a trailing percent sign. Null values skip their keys.
                    params.price?.let {
                        putDouble("price", it.toDouble())
                    }
                    params.initialPrice?.let {
                        putString("item_initial_price", formatPrice(it.toDouble(), Locale.US))
                    }
                    params.discount?.let {
                        putString("discount", formatPrice(it.toDouble(), Locale.US))
                    }

                    params.discountRate?.let {
                        putString("item_discount_rate", "${formatPercent(it.toDouble())}%")
                    }
                    putString("currency", params.currency)

                    params.index?.let {
                        putLong("index", it.toLong())
                    }

                    params.vendorName?.takeIf { it.isNotBlank() }?.let {
                        putString("item_vendor", it)
                    }
                    params.storeName?.takeIf { it.isNotBlank() }?.let {
                        putString("item_store", it)
                    }
                }
                return Pair("items", listOf(product))
            }
            else -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
        }
    }
}
