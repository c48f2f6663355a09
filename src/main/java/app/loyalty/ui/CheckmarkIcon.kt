/*
 * Draws the checkmark drawable centered in a fixed 20dp square.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

@Composable
fun CheckmarkIcon() {
  Box(
    modifier = Modifier.size(20.dp),
    contentAlignment = Alignment.Center,
    content = {
      Icon(
        painter = painterResource(id = R.drawable.loyalty_ic_checkmark),
        contentDescription = null,
      )
    }
  )
}
