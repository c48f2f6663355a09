/*
 * Draws one order section as a lazy list item. It shows the section details with the shared
 * horizontal padding, then the section's action row wrapped in vertical padding and given onClick,
 * then a thick divider.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.orders.mapping.OrderSection

@Composable
fun LazyItemScope.SectionItemContent(
    section: OrderSection,
    onClick: (OrderSection) -> Unit,
) {
    Column(modifier = Modifier) {
        ScreenBuilders.orderDetailsSection(
            modifier = Modifier.padding(horizontal = ScreenBuilders.HorizontalPadding),
            section = section,
        )
        ScreenBuilders.orderActions(
            modifier = Modifier.padding(vertical = 16.dp),
            section = section,
            onClick = onClick,
        )
        // This 8 dp divider follows every section, including the last one in the list.
        Divider(thickness = 8.dp)
    }
}
