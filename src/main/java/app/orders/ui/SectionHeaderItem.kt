/*
 * Grid item that shows label.first in semibold body text between two spacers derived from padding:
 * twice padding above and padding below. For padding 8f that gives 16dp above and 8dp below.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.layout.VerticalSpacer

internal class SectionHeaderItem(
    private val padding: Float, private val label: Pair<String, String>
) : @Composable (LazyGridItemScope) -> Unit {

    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        Column {
            // padding is a plain Float converted to dp here, so callers give it in
            // density-independent pixels.
            Spacer(Modifier.height((2 * padding).dp))
            Text(
                text = label.first,
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.bodyMedium
            )
            VerticalSpacer(Modifier, padding.dp)
        }
    }
}
