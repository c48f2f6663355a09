/*
 * Builds the meal-ticket payment settings UI. The user enters how much the main payment may charge
 * and picks a secondary method to pay the rest. The limit and the chosen method live in remembered
 * MutableStates, which are seeded from the cart and recreated whenever the cart's payment values
 * change. ScrollableBox edits both states and sends CheckoutAction.SelectPaymentMethod through
 * onChange on confirm. A separate chip bar gives two callbacks, and an offset mapping clamps
 * cursor offsets to the text length.
 */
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
import app.orders.data.CheckoutViewState
import app.orders.data.CheckoutViewModel
import app.cart.mapping.PaymentMethod
import app.ui.lazylist.UiEvent
import app.orders.ui.PaymentMethodItem
import app.orders.ui.CheckoutAction
import app.orders.ui.paymentMethodIcon
import app.ui.components.CheckoutSheet
import app.ui.components2.ChipButton
import app.ui.components2.PrimaryButton
import app.ui.components.AppTextField
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import ro.ixnenia.bringo.ma.R

/**
 * The z-index draws the chip over neighbouring content. Tapping the chip calls onPrimary, while
 * the text button inside its label calls onSecondary.
 */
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
    // The view model's actions are sent back through a lambda remembered per view model, so the
    // content always gets the same callback.
    val state = viewModel.uiState.collectAsState().value
    CartItemActionsContent(
        checkoutState = state,
        onChange = remember(viewModel) { { viewModel.submitAction(it) } }
    )
}

@Composable
fun CartItemActionsContent(
    checkoutState: CheckoutViewState,
    onChange: (UiEvent) -> Unit,
) {
    val shipping = checkoutState.cart
    // The state is seeded with the name of the cart's secondary method. It is recreated when that
    // payment changes, so a new value from the cart replaces a choice the user has not saved.
    val paymentMethodDescription = remember(shipping?.secondaryPayment) {
        mutableStateOf(shipping?.secondaryPayment?.method?.name)
    }
    // The charge limit divided by 100, kept only when it lies between 1 and 99998.
    val paymentChargeLimit = remember(shipping?.mainPayment?.chargeLimit) {
        // Integer division turns cents into whole units. For example, 2550 gives 25, which is
        // kept. A value of 50 gives 0 and 9999900 gives 99999, and both become null, which the
        // field shows as empty. The state is also null when there is no main payment.
        mutableStateOf(
            shipping?.mainPayment?.let { payment ->
                val limit = payment.chargeLimit / 100
                if (limit in 1 until 99999) limit else null
            }
        )
    }

    // The loading flag goes to the sheet, and the two remembered states are passed down so
    // ScrollableBox can edit them.
    CheckoutSheet(
        { CheckoutSheetTitle(onChange) },
        checkoutState.loading,
        true,
        content = { ScrollableBox(checkoutState, onChange, paymentChargeLimit, paymentMethodDescription) }
    )
}

// Keeps transformed offsets within the text; offsets map back unchanged.
class ClampedOffsetMapping(private val text: AnnotatedString) : OffsetMapping {
    /**
     * For example, offset -3 becomes 0 and offset 12 on 10-character text becomes 10. The reverse
     * direction returns the offset as given.
     */
    override fun originalToTransformed(offset: Int): Int = offset.coerceIn(0, text.text.length)

    override fun transformedToOriginal(offset: Int): Int = offset
}

/**
 * Adds one expanded, enabled row for each method, keyed by the given function. A row counts as
 * selected when its name equals the shared state, and a click writes its name there, so two
 * methods with the same name would both show as selected.
 */
internal fun LazyListScope.paymentMethodItems(
    methods: List<PaymentMethod>,
    key: (PaymentMethod) -> Any,
    selectedMethod: MutableState<String?>,
) {
    items(methods, key = key) { method ->
        val selected = selectedMethod.value == method.name
        PaymentMethodItem(
            modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
            name = method.description,
            description = null,
            icon = paymentMethodIcon(method.name),
            expanded = true,
            selected = selected,
            enabled = true,
            onClick = { selectedMethod.value = method.name }
        )
    }
}

/**
 * The arrow is the chip's decorative icon, so it has no content description.
 */
@Composable
private fun CartActionsBarIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
}

/**
 * The click goes to onSecondary, separate from the chip's own onPrimary click.
 */
@Composable
private fun CartActionsBarLabel(onSecondary: () -> Unit) {
    TextButton(onClick = onSecondary) { Text(stringResource(R.string.orders_meal_tickets_settings_confirm)) }
}

/** Title bar of the meal-ticket settings; back leaves the screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CheckoutSheetTitle(onChange: (UiEvent) -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.orders_meal_tickets_settings_title), fontWeight = FontWeight.W700) },
        navigationIcon = {
            IconButton(onClick = { onChange(UiEvent.Back) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * The settings body: how much the meal card may pay (empty = the full amount) and the second
 * method that pays the rest. Confirm sets both on the cart: the card's method as main payment with
 * the limit in cents, the chosen method as secondary.
 */
@Composable
private fun ScrollableBox(
    checkoutState: CheckoutViewState,
    onChange: (UiEvent) -> Unit,
    paymentChargeLimit: MutableState<Int?>,
    paymentMethodDescription: MutableState<String?>,
) {
    // Without a main payment on the cart, the confirm button below stays disabled.
    val mainPayment = checkoutState.cart?.mainPayment
    // Every method other than meal tickets can pay the rest.
    val secondaryMethods = checkoutState.paymentMethods.filter { it.type != "meal_tickets" }
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            // Only digits are kept, so "12a5" becomes 125. An empty entry, or a number too large
            // for Int, becomes null, and the supporting text then shows the full-amount message.
            AppTextField(
                modifier = Modifier.padding(20.dp).fillMaxWidth(),
                label = mainPayment?.method?.name,
                value = paymentChargeLimit.value?.toString().orEmpty(),
                onValueChange = { paymentChargeLimit.value = it.filter(Char::isDigit).toIntOrNull() },
                supportingText = paymentChargeLimit.value?.let { stringResource(R.string.orders_meal_tickets_amount_limited, it.toString()) }
                    ?: stringResource(R.string.orders_meal_tickets_amount_full),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }
        item {
            Text(
                stringResource(R.string.orders_meal_tickets_choose_secondary_payment),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                fontWeight = FontWeight.W700,
            )
        }
        // Rows are keyed by method id, but selection is tracked by name.
        paymentMethodItems(secondaryMethods, { it.id }, paymentMethodDescription)
        item {
            // The stored name is turned back into a method here. If no secondary method has that
            // name, confirm stays disabled.
            val secondary = secondaryMethods.firstOrNull { it.name == paymentMethodDescription.value }
            PrimaryButton(
                modifier = Modifier.padding(20.dp).fillMaxWidth(),
                enabled = mainPayment != null && secondary != null,
                text = stringResource(R.string.orders_meal_tickets_settings_confirm),
            ) {
                // The check is repeated because the lambda captures nullable values. The limit
                // goes back to cents, so 25 becomes 2500, and null stays null.
                if (mainPayment != null && secondary != null) {
                    onChange(CheckoutAction.SelectPaymentMethod(mainPayment.method.type, paymentChargeLimit.value?.times(100), secondary.type))
                }
            }
        }
    }
}
