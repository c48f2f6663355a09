/*
 * Renders an address confirmation sheet. It has a header with a title and a close button, then a
 * scrollable middle section that shows the formatted cart address beside an editable
 * additional-info field, then a full-width continue button. The caller owns the additional-info
 * text through the MutableState it passes in. The second field displays that state and hands its
 * edits to a TextStateSetter built on the same state. The close button calls onDismiss directly,
 * and continue passes the state's current value to onAddressConfirmed. A null address leaves the
 * address field empty.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.address.formatAddress
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import app.ui.components2.TextButton
import app.ui.components2.TextField
import androidx.compose.material3.MaterialTheme
import app.ui.support.ButtonCompose
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.orders.data.cart.CartAddressDto

@Composable
internal fun AddressFormContent(
    spacing: Dp,
    onAddressConfirmed: (String) -> Unit,
    additionalInfo: MutableState<String>,
    onDismiss: () -> Unit,
    address: CartAddressDto?
) {
    // The bottom padding uses the same spacing value as the spacers between sections, so the
    // button sits one spacing unit above the sheet's edge.
    Column(
        modifier = Modifier
            .padding(bottom = spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title takes weight 1f, so it absorbs all remaining width and wraps to at most two
        // lines while the close button stays pinned at the row's end.
        Row(
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.orders_addresses_confirm_title),
                modifier = Modifier
                    .padding(start = 20.dp)
                    .weight(1f),
                fontWeight = androidx.compose.ui.text.font.FontWeight.W600,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 18.sp)
            )
            ButtonCompose(
                onClick = onDismiss,
                content = { Icon(Icons.Default.Close, contentDescription = null) },
            )
        }
        HorizontalDivider()
        Spacer(modifier = Modifier.height(spacing))
        // weight(1f, fill = false) lets this section shrink to the height left after the header,
        // dividers and button when the parent bounds the height, and it then scrolls inside that
        // space. Because fill is false, it otherwise takes only the height its content needs.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false)
        ) {
            // highContrast is true when the content color runs against the theme. For example, a
            // light theme whose content color has luminance 0.8 gives true and an alpha of 0.74,
            // while luminance 0.2 gives false and 0.6.
            val contentColor = LocalContentColor.current
            // Alpha depends on whether the content color is light or dark for the current theme
            val highContrast = if (androidx.compose.material.MaterialTheme.colors.isLight) {
                contentColor.luminance() > 0.5f
            } else {
                contentColor.luminance() < 0.5f
            }
            Text(
                text = stringResource(R.string.orders_addresses_confirm_rationale),
                modifier = Modifier.alpha(if (highContrast) 0.74f else 0.6f),
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(spacing))
            // Formatting needs the localized street-number prefix, so it is resolved inside the
            // let. With a null address, the elvis branch yields an empty field.
            val addressText = address?.let {
                val streetNumberPrefix =
                    stringResource(R.string.orders_street_number_prefix)
                it.formatAddress(streetNumberPrefix, false)
            } ?: ""
            // remember with no keys keeps one NoOpStringConsumer for the lifetime of this
            // composition, so every recomposition passes the same handler instance to the address
            // field.
            val onInfoChange = remember { NoOpStringConsumer() }
            TextField(
                modifier = Modifier.fillMaxWidth(),
                hintText = stringResource(R.string.orders_shipping_address_section),
                value = addressText,
                onValueChange = onInfoChange,
                maxLines = 2,
                shape = RoundedCornerShape(16.dp)
            )
            Spacer(modifier = Modifier.height(spacing))
            Text(
                text = stringResource(R.string.orders_addresses_step_two_title),
                fontWeight = androidx.compose.ui.text.font.FontWeight.W600,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 16.sp)
            )
            // This is keyed on the state object, so a new setter is built only when the caller
            // passes a different MutableState, not on each keystroke.
            val infoSetter = remember(additionalInfo) { TextStateSetter(additionalInfo) }
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = additionalInfo.value,
                onValueChange = infoSetter,
                placeholder = stringResource(R.string.orders_addresses_additional_info_hint),
                maxLines = 3,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
                shape = RoundedCornerShape(16.dp)
            )
        }
        Spacer(modifier = Modifier.height(spacing))
        HorizontalDivider()
        Spacer(modifier = Modifier.height(spacing))
        // The lambda is cached but reads additionalInfo.value only when clicked, so it forwards
        // the latest text even though typing does not recreate it. It is rebuilt only if the
        // callback or the state object is replaced.
        val confirmClick = remember(onAddressConfirmed, additionalInfo) {
            { onAddressConfirmed(additionalInfo.value) }
        }
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            label = stringResource(R.string.orders_addresses_confirm_continue),
            onClick = confirmClick
        )
    }
}
