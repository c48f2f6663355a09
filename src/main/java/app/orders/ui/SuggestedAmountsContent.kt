/*
 * Draws one centered row with 30 dp of padding above and below: a circle filled with the theme's
 * primary colour, a small plus icon, then three more circles coloured from
 * OrderColors.primaryPalette. Every circle holds a bold Text with 6 dp padding. The composable
 * takes no parameters, so the row is the same on each call.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import ro.ixnenia.bringo.ma.R

@Composable
fun SuggestedAmountsContent(){
    Row(
        modifier = Modifier
            .padding(vertical = 30.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this first circle forces black text; the later three keep the Text's default
        // colour.
        Surface(
            shape = CircleShape,
            color = MaterialTheme.colorScheme.primary
        ) {
            Text(
                text = "",
                modifier = Modifier.padding(6.dp),
                color = Color.Black,
                fontWeight = FontWeight.Bold
            )
        }
        // Because contentDescription is null, accessibility services treat this 11 dp icon as
        // decorative and skip it.
        Icon(
            painter = painterResource(id = R.drawable.orders_ic_plus),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(11.dp)
        )
        // Palette entries are taken in the order 1, 6, 3, and each one supplies its primary colour
        // as the fill; each of these circles starts 8 dp after the previous item.
        listOf(1, 6, 3).forEach { offset ->
            Surface(
                modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                shape = CircleShape,
                color = OrderColors.primaryPalette[offset].primary
            ) {
                Text(
                    text = "",
                    modifier = Modifier
                        .padding(6.dp),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
