/*
 * Lays out a label on the left and a value on the right in a full-width row, top aligned so
 * multi-line texts start level. The ProductSectionContent variant picks one type scale for both
 * texts: Placeholder and Empty use bodySmall, Primary (the default) bodyMedium, Secondary
 * bodyLarge.
 */
package app.orders.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

@Composable
fun LabelValueRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    style: ProductSectionContent = ProductSectionContent.Primary
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Only the label is weighted, so the value keeps its natural width and the label wraps in
        // what is left; a long value squeezes the label.
        Text(
            text = label,
            modifier = Modifier.weight(1.0f, fill = true),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            style = when (style) {
                is ProductSectionContent.Placeholder,
                ProductSectionContent.Empty -> MaterialTheme.typography.bodySmall
                is ProductSectionContent.Primary -> MaterialTheme.typography.bodyMedium
                is ProductSectionContent.Secondary -> MaterialTheme.typography.bodyLarge
            }
        )
        // The value is onBackground at 70% alpha, lighter than the label; only Secondary makes it Bold
        // instead of SemiBold.
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
            fontWeight = when (style) {
                is ProductSectionContent.Placeholder,
                ProductSectionContent.Empty -> FontWeight.SemiBold
                is ProductSectionContent.Primary -> FontWeight.SemiBold
                is ProductSectionContent.Secondary -> FontWeight.Bold
            },
            style = when (style) {
                is ProductSectionContent.Placeholder,
                ProductSectionContent.Empty -> MaterialTheme.typography.bodySmall
                is ProductSectionContent.Primary -> MaterialTheme.typography.bodyMedium
                is ProductSectionContent.Secondary -> MaterialTheme.typography.bodyLarge
            }
        )
    }
}
