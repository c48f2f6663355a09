/*
 * Lays out one payment row whose contents depend on whether orderPayment and its method are set.
 * When a method is set, its icon (if it has one) and its name are shown in the ambient text
 * colour. When there is no method, a prompt is shown in the error colour. The trailing button
 * reads "add" or "change" and sends its click through OrdersActionCallback built from onAction and
 * 2.
 */
package app.addresses.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.mapping.OrderPayment
import app.orders.OrdersActionCallback
import app.orders.components.ActionTextButton
import app.ui.common.iconResourceFor
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

/**
 * Row showing the selected payment method, or a prompt to choose one, with an add/change button.
 */
internal class PaymentSectionContent(
    private val orderPayment: OrderPayment?,
    private val onAction: (UiEvent) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 12.dp)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null payment, method or icon skips both the icon and its 12dp gap, so the label
            // starts at the row's 20dp start padding.
            val icon = orderPayment?.method?.icon
            if (icon != null) {
                Icon(painter = painterResource(iconResourceFor(icon)), contentDescription = null)
                Spacer(modifier = Modifier.width(12.dp))
            }
            // Falls back to the choose-payment prompt when the payment, its method or the method's
            // name is null.
            val paymentLabel = orderPayment?.method?.name
                ?: stringResource(R.string.orders_meal_tickets_choose_secondary_payment)
            // weight(1f) gives the label all remaining width, which pushes the button to the end
            // of the row.
            Text(
                text = paymentLabel,
                modifier = Modifier.weight(1f),
                color = if (orderPayment?.method != null) {
                    // A chosen method keeps the colour of the surrounding text style.
                    LocalTextStyle.current.color
                } else {
                    // With no method, the prompt is tinted with the error colour.
                    MaterialTheme.colorScheme.error
                },
                fontWeight = o3.e0_2.g,
                style = MaterialTheme.typography.bodyMedium
            )
            // The button label depends on the method's name, while the text colour depends on the
            // method itself. For example, a method whose name is null shows the prompt in the
            // normal colour together with the add button.
            ActionTextButton(
                if (orderPayment?.method?.name == null) R.string.orders_add else R.string.orders_change,
                onClick = remember(onAction) { OrdersActionCallback(onAction, 2) }
            )
        }
    }
}
