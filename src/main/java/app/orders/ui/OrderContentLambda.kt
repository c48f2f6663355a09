/*
 * Renders one of two small content blocks chosen by kind, with the data carried in a Serializable
 * payload. Kind 0 expects a list of label/value pairs, shown as two side-by-side columns under a
 * pickup-interval heading. Every other kind expects a plain string, shown centred in small type.
 * The payload is cast without checks, so kind and payload type must agree.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.io.Serializable

class OrderContentLambda(
    private val kind: Int,
    private val payload: Serializable,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The cast is unchecked: a non-ArrayList payload throws at once, while an
                // ArrayList holding other element types fails only when an element is read as a
                // Pair.
                val options = payload as ArrayList<Pair<String, String?>>
                // Pickup interval title, then a row with the labels column and the values column.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(stringResource(ro.ixnenia.bringo.ma.R.string.orders_pickup_time_interval))
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Labels and values sit in separate columns, so both loops walk the
                            // same list in the same order to keep each label level with its value;
                            // an empty list leaves only the heading and an empty row.
                            val list = options
                            val size = list.size
                            var i = 0
                            while (i < size) {
                                // For example, Pair("Mon", "10:00") shows "Mon:" in this column
                                // and "10:00" in the next.
                                Text(list[i].first + ":")
                                i++
                            }
                        }
                        Spacer(Modifier.width(4.dp))
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            val list = options
                            val size = list.size
                            var i = 0
                            while (i < size) {
                                // A null second value throws here, so every pair passed with kind
                                // 0 must carry a value.
                                Text(list[i].second!!)
                                i++
                            }
                        }
                    }
                }
            }
            else -> {
                // Any kind other than 0 lands here, so the payload must then be a String or the
                // cast throws.
                val label = payload as String
                // Short labels still take at least 16 dp of width, with the text centred in that
                // space.
                Box(modifier = Modifier.defaultMinSize(minWidth = 16.dp), contentAlignment = Alignment.Center) {
                    Text(
                        text = label,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
