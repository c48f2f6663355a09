/*
 * Small composables for a product card: a price badge pinned to the top end corner, an in-cart
 * mark, a row of promotion labels and the lines under the name. PriceBadge and ProductLabels need
 * a Box or Row receiver. StockInfo emits bare Text lines into whatever layout calls it, so the
 * caller stacks them.
 */
package app.products.card

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.components2.LabeledText
import ro.ixnenia.bringo.ma.R

/** The card's price in its top end corner, with the former price crossed out; null shows nothing. */
@Composable
fun BoxScope.PriceBadge(price: String?, oldPrice: String?, highlighted: Boolean) {
    // A null price draws no badge at all, even when an old price is given.
    if (price == null) return
    // The highlighted flag swaps the background and content colours together, which keeps the text
    // readable on the primary fill.
    Surface(
        modifier = Modifier.align(Alignment.TopEnd).padding(4.dp),
        shape = MaterialTheme.shapes.small,
        color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
        contentColor = if (highlighted) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
    ) {
        Row(modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)) {
            Text(text = price, fontWeight = FontWeight.Bold)
            // Any non-null old price is shown; nothing here checks that it exceeds price, so
            // callers pass null when there is no discount.
            oldPrice?.let { Text(text = it, modifier = Modifier.padding(start = 4.dp), textDecoration = TextDecoration.LineThrough) }
        }
    }
}

/** Marks a product that is in the cart. */
@Composable
fun InCartIcon() {
    // A 24dp size with 4dp padding on each side leaves a 16dp glyph.
    Icon(
        imageVector = Icons.Filled.ShoppingCart,
        contentDescription = null,
        modifier = Modifier.size(24.dp).padding(4.dp),
        tint = MaterialTheme.colorScheme.primary,
    )
}

/** The product's labels (its promotions), side by side. */
@Composable
fun RowScope.ProductLabels(labels: List<String>) {
    // Each label gets 4dp end padding, the last one included; an empty list draws nothing.
    labels.forEach { LabeledText(modifier = Modifier.padding(end = 4.dp), text = it) }
}

/** Under the product's name: its brand, its unit and, when it cannot be had, that it is unavailable. */
@Composable
fun StockInfo(
    isAvailable: Boolean,
    unit: String?,
    isNew: Boolean,
    price: Double,
    brand: String?,
    isOnSale: Boolean,
    subtitle: String?,
    isPromo: Boolean,
    barcode: String?,
    sku: String?,
    origin: String?,
    allergens: List<String>?,
    stock: Int?,
) {
    val style = MaterialTheme.typography.bodySmall
    // Blank strings are skipped like nulls. The lines come in the order brand, subtitle, unit,
    // then the unavailable notice in the error colour.
    brand?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = style) }
    subtitle?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = style) }
    unit?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = style) }
    if (!isAvailable) {
        Text(text = stringResource(R.string.orders_unavailable_item), style = style, color = MaterialTheme.colorScheme.error)
    }
}
