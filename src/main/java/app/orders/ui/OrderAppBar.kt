/*
 * Shows the delivery heading for the current order: a bold title built from the delivery info and,
 * under it, a faded count of deliveries with a plural label. The instance holds the view state and
 * is invoked inside a column scope. It draws nothing when the order or its delivery info is null.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.orders.data.OrderViewState
import ro.ixnenia.bringo.ma.R

class OrderAppBar(
    val state: OrderViewState,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        scope.apply {
            state.order?.deliveryInfo?.let { info ->
                val count = info.count
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = info.title(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    // A count of zero or below skips both the spacer and the subtitle, so only the
                    // title is drawn.
                    if (count > 0) {
                        Spacer(Modifier.height(4.dp))
                        // For a count of 3, the number comes first and is followed by the plural
                        // form chosen for 3, giving "3 " plus that resource text.
                        val text = "$count ${pluralStringResource(R.plurals.orders_label_deliveries, count)}"
                        Text(
                            text = text,
                            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                }
            }
        }
    }
}
