/*
 * Shows a row stating how much of the order meal tickets may cover, formatted for the current
 * language's locale, with a change button beside it.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.languages.LanguageStore
import app.orders.ui2.AnimatedTextButton
import app.ui.components.formatCurrencyComposable
import app.cart.mapping.OrderPayment
import ro.ixnenia.bringo.ma.R

@Composable
internal fun MealTicketsAmountContent(state: OrderPayment, onChange: (Boolean) -> Unit) {
    // let only binds chargeLimit to a name that both text branches use.
    state.chargeLimit.let { increment ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 12.dp)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                // from this limit on, the full amount may be paid with meal tickets
                text = if (increment >= 9_999_900) {
                    stringResource(R.string.orders_meal_tickets_amount_full)
                } else {
                    stringResource(
                        R.string.orders_meal_tickets_amount_limited,
                        formatCurrencyComposable(increment, LanguageStore.languageStore.current.value.locale)
                    )
                }, modifier = Modifier.weight(1f, true),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // onChange always receives true here.
            AnimatedTextButton(R.string.orders_change, onClick = { onChange(true) })
        }
    }
}
