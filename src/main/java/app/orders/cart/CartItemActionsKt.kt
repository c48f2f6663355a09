package app.orders.cart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.orders.data.CheckoutState
import app.orders.data.CheckoutViewModel
import app.cart.mapping.PaymentMethod
import app.ui.lazylist.CheckoutChange
import app.orders.ui.PaymentMethodRow
import app.orders.ui.paymentMethodIcon
import app.ui.components.CheckoutSheet
import app.ui.components2.ChipButton

@Composable
fun CartActionsBar(
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    ChipButton(
        Modifier.zIndex(999f),
        { CartActionsBarIcon() },
        { CartActionsBarLabel(onSecondary) },
        onClick = onPrimary
    )
}

@Composable
fun CartItemActionsScreen(viewModel: CheckoutViewModel) {
    val state = viewModel.uiState.collectAsState().value
    CartItemActionsContent(
        checkoutState = state,
        onChange = remember(viewModel) { { viewModel.onChange(it) } }
    )
}

@Composable
fun CartItemActionsContent(
    checkoutState: CheckoutState,
    onChange: (CheckoutChange) -> Unit,
) {
    val shipping = checkoutState.shippingSlot
    // Keyed on the secondary payment, so a selection made on screen is reset whenever that payment
    // changes.
    val paymentMethodDescription = remember(shipping?.secondaryPayment) {
        mutableStateOf(shipping?.secondaryPayment?.method?.name)
    }
    // The charge limit divided by 100, kept only when it lies between 1 and 99998.
    val paymentChargeLimit = remember(shipping?.mainPayment?.chargeLimit) {
        mutableStateOf(
            shipping?.mainPayment?.let { payment ->
                val limit = payment.chargeLimit / 100
                // For example, 250000 becomes 2500 and is kept, while anything below 100 divides
                // to 0 and becomes null.
                if (limit in 1 until 99999) limit else null
            }
        )
    }

    CheckoutSheet(
        { CheckoutSheetTitle(onChange) },
        checkoutState.screenState,
        true,
        content = { ScrollableBox(checkoutState, onChange, paymentChargeLimit, paymentMethodDescription) }
    )
}

// Keeps transformed offsets within the text; offsets map back unchanged.
class ClampedOffsetMapping(private val text: AnnotatedString) : OffsetMapping {
    /**
     * Offsets past the end map to the text length and negative ones to 0, so the cursor never
     * leaves the text.
     */
    override fun originalToTransformed(offset: Int): Int = offset.coerceIn(0, text.text.length)

    override fun transformedToOriginal(offset: Int): Int = offset
}

internal fun LazyListScope.paymentMethodItems(
    methods: List<PaymentMethod>,
    key: (PaymentMethod) -> Any,
    selectedMethod: MutableState<String?>,
) {
    items(methods, key = key) { method ->
        val selected = selectedMethod.value == method.name
        PaymentMethodRow(
            modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
            title = method.description,
            subtitle = method.details,
            icon = paymentMethodIcon(method.name),
            showIcon = true,
            selected = selected,
            enabled = true,
            onClick = { selectedMethod.value = method.name }
        )
    }
}
