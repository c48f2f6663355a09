/*
 * Draws a white user icon centered in a 40dp square box, with no layout parameters of its own.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

@Composable
fun UserIconHeader() {
    Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
        // A null contentDescription makes accessibility services treat the icon as decorative and
        // skip it.
        Icon(
            painter = painterResource(R.drawable.orders_ic_user_24),
            contentDescription = null,
            tint = Color.White
        )
    }
}
