/*
 * Renders a one-row points header: a 40dp image on the left, a title and a formatted
 * available-points line in the middle, and a trailing icon on the right. The composable is an
 * invoke operator on a class holding the three values, so callers can call an instance directly
 * inside composition.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.compose.ImagesIcon
import app.ui.icons.trailingIconVector
import androidx.compose.material3.MaterialTheme
import app.ui.support.Icon
import androidx.compose.material3.Text
import ro.ixnenia.bringo.ma.R

class PointsHeaderContent(val points: Int, val imageUrl: String, val title: String) {
    @Composable
    operator fun invoke() {
        Row(Modifier.fillMaxWidth(1f).padding(horizontal = 20.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            ImagesIcon(imageUrl, null, Modifier.size(40.dp), ContentScale.Fit)
            // weight(1f) gives the text column all the width left after the fixed 40dp image and
            // the 24dp trailing icon, which keeps the icon at the row's end.
            Column(Modifier.weight(1f).padding(start = 20.dp)) {
                Text(text = title, color = MaterialTheme.colorScheme.surface, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodySmall)
                Text(text = stringResource(R.string.loyalty_benefits_available_points, points), style = MaterialTheme.typography.bodyLarge)
            }
            Icon(trailingIconVector(), null, Modifier.width(24.dp))
        }
    }
}
