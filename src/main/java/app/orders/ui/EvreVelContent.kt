package app.orders.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalContext
import ro.ixnenia.bringo.ma.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border

/**
 * Shared-cart panel. A header holds the title and an icon button that calls onClick, followed by a
 * HorizontalDivider. Then comes a scrollable body with the info section, the intro, four numbered steps
 * and a closing extra paragraph.
 */
class EvreVelContent(
    val onClick: Function0<Unit>
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(0.9f)) {
            // The header row and every step row share this alignment, so changing it moves all
            // of them.
            Row(
                modifier = Modifier.padding(4.dp).fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Used for both the title's start padding and the body's side padding. Sharing
                // one value keeps the header text in line with the body text.
                val horizontalPadding = 20f
                Text(
                    stringResource(R.string.orders_shared_cart_label),
                    Modifier.padding(start = horizontalPadding.dp).weight(1.0f, true),
                    fontWeight = FontWeight.W600,
                    style = MaterialTheme.typography.titleLarge
                )
                IconButton(this@EvreVelContent.onClick) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
            HorizontalDivider()
            // The body column's modifier is built from scrollState and then padded, so the
            // padding sits inside the scrolled area.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).padding(20.dp, 16.dp)
            ) {
                // Intro, step texts and the extra paragraph all use bodyLarge, while the header
                // title uses titleLarge.
                Text(
                    stringResource(R.string.orders_shared_cart_info_intro),
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.bodyLarge
                )
                // One 12f spacer comes before the first step and one follows each step.
                val stepSpacing = 12f
                Spacer(Modifier.height(stepSpacing.dp))
                // Context is used only for the resource-name lookup.
                val context = LocalContext.current
                // Numbered steps 1..4, each text looked up by resource name
                for (numbers in 1..4) {
                    Row(Modifier.fillMaxWidth(1f), verticalAlignment = Alignment.CenterVertically) {
                        // 40f box for the step number. Its 0.5f border uses the primary color,
                        // which also colors the digit, so border and number share one color.
                        Box(
                            Modifier.size(40.dp).border(0.5.dp, MaterialTheme.colorScheme.primary, CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                numbers.toString(),
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        Spacer(Modifier.width(8.dp))
                        // Names are built from the counter, such as orders_shared_cart_info_1
                        // through orders_shared_cart_info_4. A renamed or missing string must
                        // therefore keep this exact pattern.
                        val orders_shared_cart_info_step = context.resources.getIdentifier(
                            "orders_shared_cart_info_$numbers",
                            "string",
                            context.packageName
                        )
                        Text(
                            stringResource(orders_shared_cart_info_step),
                            fontWeight = FontWeight.W500,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                    Spacer(Modifier.height(stepSpacing.dp))
                }
                Text(
                    stringResource(R.string.orders_shared_cart_info_extra),
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}
