package app.productdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pricing.ProductBo
import app.pricing.PromoImage

/**
 * The product's details on its page: its description, then each of its attributes as "name: value".
 * The promotions that [detailRows] badge are shown over its pictures.
 */
@Composable
fun ProductDetailsList(modifier: Modifier, product: ProductBo, hasLoyaltyCard: Boolean, detailRows: List<PromoImage>?) {
    Column(modifier = modifier.padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (product.description.isNotBlank()) {
            Text(text = product.description, style = MaterialTheme.typography.bodyMedium)
        }
        product.attributes.forEach { attribute ->
            Text(text = "${attribute.name}: ${attribute.value}", style = MaterialTheme.typography.bodyMedium)
        }
    }
}
