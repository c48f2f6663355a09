/*
 * Draws a clickable row with a title, an optional note on a white rounded surface, and a trailing
 * arrow. Tapping anywhere in the row calls onClick.
 */
package app.orders.cart

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CartItemInfoContent(
    onClick: () -> Unit,
    title: String,
    itemNote: String
) {
    Row(
        modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1 lets the title take all the width left after the note, spacer and arrow,
        // which pushes them to the row's end.
        Text(
            text = title,
            modifier = Modifier.weight(1f).padding(horizontal = 20.dp),
            fontSize = 15.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.W600,
            style = androidx.compose.material3.MaterialTheme.typography.bodyLarge
        )

        // An empty note leaves out the surface entirely, so no blank white box appears.
        if (itemNote.isNotEmpty()) {
            Surface(shape = RoundedCornerShape(8.dp), color = androidx.compose.ui.graphics.Color.White) {
                Text(text = itemNote)
            }
        }
        Spacer(modifier = Modifier.width(20.dp))
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }
}
