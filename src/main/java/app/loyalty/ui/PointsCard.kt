/*
 * Draws a small rounded tile for one loyalty stat. The icon comes from a drawable resource id, and
 * the value and label arrive as ready-made strings, so nothing is formatted or kept here.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One stat of the loyalty home row: the icon, the value in bold and its label below. */
@Composable
fun PointsCard(icon: Int, value: String, label: String) {
    // RoundedCornerShape(16) means 16 percent of the tile's smaller side, not 16 dp. The fill is
    // onBackground at 5% alpha, so the tile is a faint tint that follows the theme.
    Surface(
        shape = RoundedCornerShape(16),
        color = MaterialTheme.colorScheme.onBackground.copy(0.05f),
    ) {
        Column(Modifier.padding(12.dp)) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
            Text(value, Modifier.padding(top = 8.dp), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyLarge)
            Text(label, style = MaterialTheme.typography.bodySmall)
        }
    }
}
