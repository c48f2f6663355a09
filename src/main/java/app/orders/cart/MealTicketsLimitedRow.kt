/*
 * Draws the limited-amount meal-tickets option: a radio button, a label and a white rounded field
 * for the amount. It mirrors MealTicketsAmountFullRow by writing false into the same store. It
 * shows as selected when enabled is false, so the two rows act as one radio group over a single
 * Boolean.
 */
package app.orders.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ro.ixnenia.bringo.ma.R

@Composable
internal fun MealTicketsLimitedRow(
    store: MutableState<Boolean>,
    enabled: Boolean,
) {
    Row(
        modifier = Modifier
            .clickable { store.value = false }
            .padding(end = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // this row is the selected one when the full amount is not
        RadioButton(
            selected = !enabled,
            onClick = { store.value = false },
            colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colorScheme.primary),
        )
        // The format argument passed to the label is a single ellipsis character, not an amount.
        Text(
            text = stringResource(R.string.orders_meal_tickets_amount_limited, "\u2026"),
            modifier = Modifier.weight(1f),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )

        // The amount field receives the same store as the radio row.
        Surface(
            shape = RoundedCornerShape(10.dp),
            color = Color.White,
        ) {
            MealTicketsLimitedAmountField(store = store)
        }
    }
}
