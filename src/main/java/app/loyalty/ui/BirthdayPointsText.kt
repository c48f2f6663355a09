/*
 * A composable holder that shows the birthday-points message for a given number of points. The
 * message is a string resource formatted with the points value and drawn as a bold, centred
 * headline inside a box padded by 20 dp.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

class BirthdayPointsText(
    val points: Int
) {
    @Composable
    operator fun invoke() {
        Box(Modifier.padding(20.dp)) {
            // The points value is passed as the resource's only format argument.
            val text = stringResource(
                R.string.loyalty_benefits_bday_points,
                points
            )
            // Full width lets the centre alignment apply across the whole box rather than only
            // across the text's own width.
            Text(
                text, Modifier.fillMaxWidth(1.0f), fontWeight = FontWeight.W700, textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
}
