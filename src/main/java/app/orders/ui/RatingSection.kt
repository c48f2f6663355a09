/*
 * Shows a centered rating label above a rating bar bound to a MutableFloatState. The bar displays
 * the state's current float and writes changes back through a TextOrFloatSetter built around that
 * same state. The state is therefore both source and sink, and each change recomposes the bar.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.companies.ui.TextOrFloatSetter
import app.orders.ui2.RatingBar
import ro.ixnenia.bringo.ma.R

@Composable
fun RatingSection(ratingState: MutableFloatState) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val textColor = MaterialTheme.colorScheme.onBackground
        val contentColor = LocalContentColor.current
        // Medium-emphasis alpha, chosen by how the content colour contrasts with the current theme
        val highContrast = if (androidx.compose.material.MaterialTheme.colors.isLight) contentColor.luminance() > 0.5 else contentColor.luminance() < 0.5
        Text(
            text = stringResource(R.string.orders_label_rating),
            color = textColor.copy(alpha = if (highContrast) 0.74f else 0.6f),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(Modifier.height(12.dp))
        Box(modifier = Modifier.padding(horizontal = 20.dp)) {
            RatingBar(
                rating = ratingState.floatValue,
                onValueChanged = remember { TextOrFloatSetter(1, ratingState) }
            )
        }
    }
}
