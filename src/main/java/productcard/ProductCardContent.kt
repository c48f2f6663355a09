package productcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.languages.LanguageStore
import app.pricing.ProductBo
import app.ui.components.formatCurrencyComposable
import coil.compose.AsyncImage

/**
 * One product card of a list: picture, name and current price; a tap runs [onProductClick].
 * [isMoneyProduct] marks a product of a vendor the user holds a loyalty card for: its price is
 * the loyalty price. [sectionIndex] is the card's position in its list.
 */
@Composable
fun ProductCardContent(
    product: ProductBo,
    isMoneyProduct: Boolean,
    sectionIndex: Long,
    onProductClick: () -> Unit,
    modifier: Modifier,
) {
    val locale = LanguageStore.languageStore.current.value.locale
    val pricing = product.productVariants?.firstOrNull()?.computePricing(useLoyalty = isMoneyProduct, isCompoundQty = false)
    Column(modifier = modifier.clickable(onClick = onProductClick).padding(4.dp)) {
        AsyncImage(
            model = product.mainImage?.buildUrl("cache/sylius_medium/"),
            contentDescription = product.name,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
        )
        if (pricing != null) {
            Text(
                text = formatCurrencyComposable(if (product.soldPerPiece) pricing.piecePrice else pricing.price, locale),
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.W700,
            )
        }
        Text(text = product.name, style = MaterialTheme.typography.bodyMedium, maxLines = 2)
    }
}
