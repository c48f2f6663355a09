/*
 * Draws a full-width, 56dp-tall tappable row with a bold label that takes the free width and a
 * checked or unchecked drawable at the end. It holds no state, so the caller must flip checked in
 * onClick.
 */
package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

@Composable
fun CheckableOption(label: String, onClick: () -> Unit, checked: Boolean) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).height(56.dp).padding(horizontal = 20.dp)
    ) {
        Text(
            label,
            modifier = Modifier.weight(1f).padding(horizontal = 20.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge
        )
        // An unspecified tint leaves the drawable's own colours untouched, so the on and off
        // images keep their artwork.
        Icon(
            painter = painterResource(if (checked) R.drawable.common_ic_checked_on else R.drawable.common_ic_checked_off),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
