/*
 * Renders the checkout screen in Compose and routes every user interaction to one view model.
 * CheckoutScreen gets CheckoutViewModel through Hilt and collects its uiState. It triggers
 * refreshes on lifecycle resume and starts the result observers, then hands the state to
 * CheckoutContent. CheckoutContent builds the sections from CheckoutViewState, and each tap
 * becomes a CheckoutAction or CartAction UiEvent passed to a single callback that ends in
 * viewModel.submitAction. Sections keep only small local state, such as expanded or selected
 * flags, and key it on the cart values so that a new state from the view model resets it. The
 * address and order dialogs appear while their view-state flags are set, and they report back
 * through the same callback.
 */
package app.orders.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import java.time.ZonedDateTime
import androidx.hilt.navigation.compose.hiltViewModel
import ro.ixnenia.bringo.ma.R
import app.analytics.Analytics
import app.cart.mapping.OrderPayment
import app.cart.mapping.VoucherBo
import app.languages.LanguageStore
import app.loyalty.LoyaltyCard
import compose.navigation.NavDestination
import app.orders.data.CheckoutViewModel
import app.orders.data.CheckoutViewState
import app.orders.mapping.OrderStore
import app.orders.ui2.SectionHeaderRow
import app.orders.data.slotsByDay
import analytics.ScreenTracker
import app.time.TimeInterval
import app.ui.components.BoToolbar
import app.ui.components.InfoBanner
import app.ui.components.InfoRow
import app.ui.components.QuantityStepper
import app.ui.lazylist.UiEvent
import app.ui.support.ScreenScaffold
import app.ui.components.formatPrice
import app.ui.components2.PrimaryButton
import app.util3.findActivity
import util2.format
import util2.toSystemZone

/**
 * Vertical gap between sections and around the checkout button; 12.dp.
 */
private val smallPadding = 12.dp
/**
 * Horizontal inset shared by sections, dialogs and cards; also halved to 10.dp for the voucher
 * remove icon.
 */
private val largePadding = 20.dp

/**
 * Screen entry point. It owns the view model, tracks the screen, refreshes the state after the app
 * returns from a pause, and forwards every UiEvent from CheckoutContent to viewModel.submitAction.
 */
@Composable
fun CheckoutScreen(
    id: Long,
    localCartId: String,
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry
) {
    val viewModel: CheckoutViewModel = hiltViewModel()
    // Every emission of uiState recomposes the whole screen through the delegated state.
    val state by viewModel.uiState.collectAsState()

    // Tracking runs only once loading has finished and a cart exists, so the vendor name can be
    // attached.
    if (!state.loading) {
        state.cart?.let { cart ->
            val params = mutableMapOf<String, String>()
            // vendor_name is added only when the store has a non-blank vendor name; otherwise the
            // params map stays empty.
            cart.store?.vendorName?.takeIf { it.isNotBlank() }?.let { params["vendor_name"] = it }
            ScreenTracker.TrackScreen("Checkout", params)
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberSaveable keeps the flag across activity recreation, so a pause before recreation
    // still leads to a refresh on the next resume.
    val wasPaused = rememberSaveable { mutableStateOf(false) }
    // Keyed on lifecycleOwner: if the owner changes, the old observer is removed in onDispose and
    // a new one is registered.
    DisposableEffect(lifecycleOwner) {
        // Adding an observer to an already resumed lifecycle replays the events up to ON_RESUME,
        // so the flag is needed. Without it, the first composition would send a second Refresh on
        // top of the one that CheckoutContent already sends.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> wasPaused.value = true
                // A refresh happens only on a resume that follows a real pause, for example after
                // returning from a payment page or another app. The flag is cleared first, so each
                // pause causes at most one refresh.
                Lifecycle.Event.ON_RESUME -> if (wasPaused.value) {
                    wasPaused.value = false
                    viewModel.submitAction(CheckoutAction.Refresh)
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps it from calling the view model after the screen
        // leaves composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Each result observer gets its own coroutine, so one that suspends does not block the others.
    // ChosenAddressObserver hands the address picked in the address choice to the view model,
    // VoucherObserver the voucher picked in the voucher list.

    LaunchedEffect(Unit) {
        // Runs until the composition leaves. The Unit key means it is never restarted by
        // recomposition.
        ChosenAddressObserver(entry, viewModel, viewModel.logger)
    }
    LaunchedEffect(Unit) {
        VoucherObserver(entry, viewModel, viewModel.logger)
    }

    // The trailing lambda is the single sink for every action raised in the content tree.
    CheckoutContent(state) { action ->
        viewModel.submitAction(action)
    }
}

/**
 * Stateless body of the screen. It reads only viewState and emits UiEvents, which lets it be
 * previewed or tested with a fake callback.
 */
@Composable
fun CheckoutContent(viewState: CheckoutViewState, callbacks: (UiEvent) -> Unit) {
    LaunchedEffect(Unit) {
        // Requests fresh data once when the content first enters composition. Later refreshes come
        // from the lifecycle observer in CheckoutScreen.
        callbacks(CheckoutAction.Refresh)
    }

    // scrollable = true lets the whole column scroll, so the sections below have no scroll
    // container of their own.
    ScreenScaffold(
        topBar = { CheckoutTopBar(callbacks) },
        loading = viewState.loading,
        scrollable = true
    ) {
        // The cart is null until data arrives. Until then each section falls back to empty strings
        // or lists, and the checkout button is disabled with a total of 0. The total is in
        // hundredths, so 12345 is shown as 123.45 in the current locale.
        val cart = viewState.cart
        Column(Modifier.fillMaxWidth()) {
            // The closed banner shows only when OrderStore.isOpenAt(null, timetable) is false. Its
            // next opening is the first timetable entry, in iteration order, whose hours list is
            // non-empty, paired with that list's first interval. Days with empty lists are skipped
            // by firstOrNull returning null.
            cart?.store?.takeIf { !OrderStore.isOpenAt(null, it.oneWeekTimetable) }?.let { store -> StoreClosedBanner(Modifier, store.name, store.oneWeekTimetable.firstNotNullOfOrNull { (day, hours) -> hours.firstOrNull()?.let { day to it } }) }
            // The address line joins street and number with a space. A missing number leaves a
            // trailing space, and a missing address gives an empty string, which CheckoutCard
            // highlights.
            ShippingAddressSection(
                Modifier.padding(horizontal = largePadding).fillMaxWidth(),
                cart?.shippingAddress?.let { "${it.street} ${it.streetNumber.orEmpty()}" }.orEmpty(),
                cart?.shippingAddress?.city.orEmpty(),
                callbacks
            )
            ShippingMethodsSection(viewState, callbacks)
            PaymentMethodsSection(viewState, callbacks)
            // The add icon raises CartAction.AddVoucher. Removal raises
            // CheckoutAction.RemoveVoucher with the voucher's id.
            VoucherSection(
                cart?.vouchers.orEmpty(),
                { callbacks(CartAction.AddVoucher) },
                { callbacks(CheckoutAction.ApplyVoucher(it)) },
                { callbacks(CheckoutAction.RemoveVoucher(it)) }
            )
            // LoyaltyCardAdd is built anew on each tap, so every tap produces a separate event
            // instance.
            LoyaltySection(viewState.loyaltyCards) { callbacks(CartAction.LoyaltyCardAdd()) }
            BagsRecyclingSection(viewState.localCartCollectBags) { callbacks(CheckoutAction.SetCollectBags(it)) }
            // The bottle section appears only for carts with sgrCollect set. Its stepper is
            // enabled only when the cart's store exists and isOpenAfterHours, given the configured
            // hours and the chosen slot, returns true; a missing store counts as false.
            cart?.takeIf { it.sgrCollect }?.let { sgr ->
                SgrCollectSection(
                    message = viewState.localCartCollectNum,
                    const = viewState.minNumberOfBottles,
                    maxProducts = viewState.maxNumberOfBottles,
                    localCartLabel = viewState.sgrCollectMessage,
                    enabled = sgr.store?.isOpenAfterHours(viewState.sgrEnabledHoursBeforeStoreClosed, sgr.shippingSlot) == true,
                    sgrHoursFromCreation = viewState.sgrEnabledHoursBeforeStoreClosed,
                    onChange = { callbacks(CheckoutAction.SetCollectNumber(it)) },
                    onRetry = { callbacks(CheckoutAction.OpenSgrPolicy) }
                )
            }
            NotesSection(viewState.localCartNotes) { callbacks(CheckoutAction.SetNotes(it)) }
            // allowCall is treated as false when the cart or the flag is missing, and the box
            // sends the inverted value for the view model to store.
            AgreeCallCheckbox(cart?.allowCall == true) { callbacks(CheckoutAction.AllowCall(it)) }
            // The checks and the two confirmations run in CheckoutViewModel on ProceedToCheckout.
            PrimaryButton(
                modifier = Modifier.padding(horizontal = largePadding, vertical = smallPadding).fillMaxWidth(),
                enabled = cart != null,
                text = stringResource(R.string.orders_cart_checkout, formatPrice((cart?.total ?: 0) / 100.0, LanguageStore.languageStore.current.value.locale)),
            ) { callbacks(CheckoutAction.ProceedToCheckout) }
        }
    }
    // The dialog stays up while the view-state flag is true. Both dismissal and confirmation go
    // through actions, and the view model must clear the flag to close it.
    if (viewState.showAddressConfirmationDialog) {
        val dismiss = { callbacks(CheckoutAction.DismissAddressConfirmation) }
        // remember without a key takes the instructions once when the dialog first appears. Later
        // cart updates do not overwrite what the user has typed.
        val additionalInfo = remember { mutableStateOf(viewState.cart?.shippingAddress?.instructions.orEmpty()) }
        Dialog(onDismissRequest = dismiss) {
            Surface(shape = RoundedCornerShape(16.dp)) {
                // Confirming sends a copy of the current shipping address with the edited
                // instructions. If the cart has no address, nothing is sent and the dialog stays
                // open.
                AddressFormContent(largePadding, { info -> viewState.cart?.shippingAddress?.let { callbacks(CheckoutAction.ConfirmAddress(it.copy(instructions = info))) } }, additionalInfo, dismiss, viewState.cart?.shippingAddress)
            }
        }
    }
    // Shown while showOrderConfirmDialog is set. Closing it sends DismissCheckoutConfirmation, and
    // confirming sends PlaceOrder.
    if (viewState.showOrderConfirmDialog) {
        val dismiss = { callbacks(CheckoutAction.DismissCheckoutConfirmation) }
        // No item carries an age restriction, so the 18+ row stays hidden and its state preset.
        val termsChecked = remember { mutableStateOf(false) }
        // termsChecked starts unchecked each time the dialog opens, because plain remember is
        // reset when the dialog leaves composition.
        val ageChecked = remember { mutableStateOf(true) }
        // Links in the confirmation content are opened through the platform URI handler, for
        // example in a browser.
        val uriHandler = LocalUriHandler.current
        Dialog(onDismissRequest = dismiss) {
            Surface(shape = RoundedCornerShape(16.dp)) {
                // OrderConfirmContent returns a composable lambda that is invoked right away. The
                // two booleans its confirm callback receives are ignored, because PlaceOrder
                // carries no data.
                OrderConfirmContent(largePadding, { _, _ -> callbacks(CheckoutAction.PlaceOrder) }, termsChecked, ageChecked, dismiss, false) { uriHandler.openUri(it) }()
            }
        }
    }
}

/**
 * Toolbar whose back arrow raises UiEvent.Back, so navigation is decided by whoever handles the
 * event.
 */
@Composable
internal fun CheckoutTopBar(onAction: (UiEvent) -> Unit) {
    BoToolbar(
        title = { Text(stringResource(R.string.orders_checkout_title)) },
        onBack = { onAction(UiEvent.Back) }
    )
}

/**
 * Address header with an edit button that raises CartAction.ChangeAddress, followed by a card with
 * the street line and the city.
 */
@Composable
internal fun ShippingAddressSection(
    modifier: Modifier,
    address: String,
    addressDetails: String,
    onAction: (UiEvent) -> Unit
) {
    // The leading spacer separates the address block from the closed banner or the toolbar above
    // it.
    Spacer(Modifier.height(smallPadding))
    SectionHeaderRow(Modifier, R.string.orders_shipping_address_section) {
        IconButton(onClick = { onAction(CartAction.ChangeAddress) }) {
            Icon(Icons.Default.Edit, null)
        }
    }
    // A missing address is highlighted with the primary color
    CheckoutCard(modifier, enabled = address.isEmpty()) {
        // Both lines render even when empty, which keeps the card's height when no address is set.
        Column(Modifier.padding(16.dp)) {
            Text(address, style = MaterialTheme.typography.bodyMedium)
            Text(addressDetails, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Lists the shipping methods as a selectable group that collapses to the chosen method. Local
 * selection updates at once on a tap, while the view model receives SelectShippingMethod.
 */
@Composable
internal fun ShippingMethodsSection(state: CheckoutViewState, onAction: (UiEvent) -> Unit) {
    val cart = state.cart
    // Keyed on the cart's shippingType: a new type from the view model resets both flags. The list
    // starts expanded only when no type is set.
    val expanded = remember(cart?.shippingType) { mutableStateOf(cart?.shippingType == null) }
    val selectedMethod = remember(cart?.shippingType) { mutableStateOf(cart?.shippingType) }
    SectionHeaderRow(Modifier, R.string.orders_shipping_methods_section) {
        IconButton(onClick = { expanded.value = !expanded.value }) {
            Icon(if (expanded.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown, null)
        }
    }
    val locale = LanguageStore.languageStore.current.value.locale
    // The collection schedule is read once per composition and shared by the availability check
    // and the opening-hours rows.
    val schedule = state.getCollectionSlots()
    for (method in state.shippingMethods) {
        // These three inputs do not depend on the method, so they are the same on every pass. Only
        // method.isAvailable turns them into a per-method result.
        val storeOpen = cart?.store?.let { OrderStore.isOpenAt(null, it.oneWeekTimetable) } == true
        // Without a store, the schedule is treated as open.
        val scheduleOpen = cart?.store == null || OrderStore.isOpenAt(null, schedule)
        // Counts as paid in advance when the main payment is online or the cart pays with points.
        val paidInAdvance = cart?.mainPayment?.method?.isOnlinePayment == true || cart?.payWithPoints == true
        val available = method.isAvailable(storeOpen, scheduleOpen, paidInAdvance)
        val price = method.price
        val type = method.type
        // A method counts as selected only while it is available. If the chosen method becomes
        // unavailable, no row is marked, and a collapsed list then shows nothing.
        val selected = type == selectedMethod.value && available
        // Prices are in hundredths. A price of 0 or below shows the free-shipping label in the
        // secondary color; for example, 1500 is shown as 15.00.
        val priceText = if (price <= 0) stringResource(R.string.orders_free_shipping) else formatPrice(price / 100.0, locale)
        val priceColor = if (price <= 0) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.onBackground

        // Opening hours of the next two days, for pick-up in store
        val openingDays = if (cart != null && type == "click_and_collect" && schedule != null) {
            // Only the first two schedule entries are used. Each is labelled today, tomorrow or
            // dd.MM, and if the system-zone time cannot be obtained, every label falls back to
            // dd.MM.
            schedule.take(2).map { (day, intervals) ->
                val now = ZonedDateTime.now().toSystemZone()
                val dayLabel = when {
                    now == null -> day.format("dd.MM", locale)
                    day.toLocalDate() == now.toLocalDate() -> stringResource(R.string.orders_label_today)
                    day.toLocalDate() == now.plusDays(1).toLocalDate() -> stringResource(R.string.orders_label_tomorrow)
                    else -> day.format("dd.MM", locale)
                }
                // Intervals are joined with two spaces. A day with no intervals gets null hours
                // and is dropped by the filter below.
                val hours = intervals.takeIf { it.isNotEmpty() }?.joinToString("  ") { it.toString() }
                dayLabel to hours
            }.filter { !it.second.isNullOrBlank() }
        } else {
            null
        }
        // At most one extra block is chosen per row. Opening days for store pick-up take priority,
        // then a button showing the planned slot, otherwise nothing.
        val details: (@Composable () -> Unit)? = when {
            cart == null -> null
            openingDays != null -> (@Composable {
                Column {
                    openingDays.forEach { (day, hours) ->
                        Text("$day: $hours", style = MaterialTheme.typography.bodySmall)
                    }
                }
            })
            // The planned-order row shows the chosen slot as a button that reopens the slot
            // picker. It appears only once a slot exists.
            type == "planned_order" && cart.shippingSlot != null -> (@Composable {
                TextButton(onClick = { onAction(CartAction.OpenScheduledDelivery) }) {
                    Text(state.cart?.shippingSlot?.displayString.orEmpty())
                }
            })
            else -> null
        }

        // Any type not listed, including an empty one, falls back to the same icon as the "bringo"
        // type.
        val icon = when (type) {
            "click_and_collect" -> R.drawable.orders_ic_delivery_store
            "planned_order" -> R.drawable.orders_ic_delivery_scheduled
            "bringo" -> R.drawable.orders_ic_delivery_bringo
            else -> R.drawable.orders_ic_delivery_bringo
        }

        // The item hides itself when the list is collapsed and it is not selected, so a collapsed
        // section shows only the chosen method.
        PaymentMethodItem(
            modifier = Modifier.padding(horizontal = largePadding).fillMaxWidth(),
            name = method.name,
            description = method.description,
            trailingContent = details,
            icon = icon,
            enabled = available,
            selected = selected,
            expanded = expanded.value,
            price = priceText,
            priceColor = priceColor,
            onClick = {
                if (expanded.value) {
                    // The selection is sent only when it changes. A planned order opens the slot
                    // picker even when it is already selected, which lets the user change the
                    // slot.
                    if (!selected) onAction(CheckoutAction.SelectShippingMethod(method.code, null))
                    if (method.type == "planned_order") onAction(CartAction.OpenScheduledDelivery)
                    // Setting the local selection before collapsing keeps the tapped row visible
                    // until the new state arrives. A new shippingType then recreates both
                    // remembered values.
                    selectedMethod.value = method.type
                    expanded.value = false
                } else {
                    // In the collapsed state, only the selected row is visible and tappable, and
                    // tapping it reopens the full list.
                    expanded.value = true
                }
            }
        )
        // The extra spacing applies only while the list is expanded.
        if (expanded.value) Spacer(Modifier.height(smallPadding))
    }
}

/**
 * Payment methods behave like the shipping list: collapse to the selection, expand on tap, and
 * send SelectPaymentMethod on change. A points option is added when the view state allows it.
 */
@Composable
internal fun PaymentMethodsSection(state: CheckoutViewState, onAction: (UiEvent) -> Unit) {
    val cart = state.cart
    // Keyed on mainPayment. The list starts expanded when the payment type is null or empty, and
    // any new payment resets it.
    val expanded = remember(cart?.mainPayment) { mutableStateOf(cart?.mainPayment?.method?.type.isNullOrEmpty()) }
    val selectedType = remember(cart?.mainPayment) { mutableStateOf(cart?.mainPayment?.method?.type) }
    SectionHeaderRow(Modifier, R.string.orders_payment_methods_section) {
        IconButton(onClick = { expanded.value = !expanded.value }) {
            Icon(if (expanded.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown, null)
        }
    }
    for (method in state.paymentMethods) {
        val type = method.type
        // && binds tighter than ||, giving three independent rules. Cash is disabled when the
        // total exceeds maxCashPaymentAmount, for example 25000 against 20000. Online payment and
        // meal tickets are disabled for click_and_collect.
        val enabled = !(type == "Cash" && (cart?.total ?: 0) > state.maxCashPaymentAmount ||
            type == "online_payment" && cart?.shippingType == "click_and_collect" ||
            type == "meal_tickets" && cart?.shippingType == "click_and_collect")
        // A parent method also counts as selected when one of its children carries the selected
        // type.
        val selected = type == selectedType.value || method.children.any { it.type == selectedType.value }
        // A selected and enabled meal-ticket method, with the list collapsed and a main payment
        // present, is replaced by its summary card. continue skips both the regular row and the
        // spacer.
        if (selected && enabled && type == "meal_tickets" && !expanded.value && cart?.mainPayment != null) {
            MealTicketsCard(cart?.mainPayment!!, cart.secondaryPayment, onAction)
            continue
        }
        // A disabled method is never shown as selected, even if the cart still names it.
        PaymentMethodItem(
            modifier = Modifier.padding(horizontal = largePadding).fillMaxWidth(),
            name = method.name,
            description = method.description,
            icon = paymentMethodIcon(type),
            enabled = enabled,
            selected = selected && enabled,
            expanded = expanded.value,
            onClick = {
                if (expanded.value) {
                    // The null arguments leave any secondary details to the view model. The local
                    // type is set at once so that the row stays visible while collapsing.
                    if (!selected) onAction(CheckoutAction.SelectPaymentMethod(method.type, null, null))
                    selectedType.value = method.type
                    expanded.value = false
                } else {
                    expanded.value = true
                }
            }
        )
        if (expanded.value) Spacer(Modifier.height(smallPadding))
    }
    // The points row toggles independently of the radio group. Each tap requests the opposite of
    // the cart's current payWithPoints.
    if (state.showPointsPayment) {
        Spacer(Modifier.height(smallPadding))
        // The row is enabled only when points info exists and a cart is loaded. Its checkbox
        // appears only while the payment list is expanded.
        LoyaltyPointsItem(
            modifier = Modifier.padding(horizontal = largePadding).fillMaxWidth(),
            title = stringResource(R.string.orders_points_section),
            subtitle = state.pointsPayMessage,
            content = { PointsBalanceContent(state)() },
            enabled = state.pointsInfo.isNotEmpty() && cart != null,
            selected = cart?.payWithPoints == true,
            expanded = expanded.value,
            onClick = { onAction(CheckoutAction.UsePointsAsPayment(state.cart?.payWithPoints != true)) }
        )
    }
}

/**
 * Summary card for a meal-ticket payment. The main method's name is shown, with the remaining
 * payment's name beneath it when present; any tap raises MealCardClicked(true).
 */
@Composable
internal fun MealTicketsCard(mealTickets: OrderPayment, remainingPayment: OrderPayment?, onAction: (UiEvent) -> Unit) {
    CheckoutCard(Modifier.padding(horizontal = largePadding)) {
        Column(
            Modifier
                .fillMaxWidth()
                .clickable { onAction(CheckoutAction.MealCardClicked(true)) }
                .padding(largePadding)
        ) {
            Text(mealTickets.method?.name.orEmpty(), style = MaterialTheme.typography.bodyMedium)
            remainingPayment?.method?.name?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/**
 * Controlled checkbox row: neither the row nor the box keeps its own state. Both send !checked,
 * and the box changes only once the caller passes a new value.
 */
@Composable
internal fun AgreeCallCheckbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = largePadding)
            .clickable { onCheckedChange(!checked) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.orders_label_agree_call),
            Modifier
                .weight(1f, fill = true)
                .padding(end = 8.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckedChange(!checked) },
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.primary,
                uncheckedColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f),
                checkmarkColor = MaterialTheme.colorScheme.onPrimary
            )
        )
    }
}

/**
 * Voucher list under a header whose add button calls onApply. Each row shows the code and a remove
 * button that passes voucherId to onRemove.
 */
@Composable
internal fun VoucherSection(
    vouchers: List<VoucherBo>,
    onApply: () -> Unit,
    onEdit: (String) -> Unit,
    onRemove: (Long) -> Unit
) {
    // Keyed on the list, so the block shows whenever vouchers exist and hides when the list
    // becomes empty.
    val expanded = remember(vouchers) { mutableStateOf(vouchers.isNotEmpty()) }
    SectionHeaderRow(Modifier, R.string.orders_voucher_section) {
        IconButton(onClick = onApply) {
            Icon(Icons.Default.Add, null)
        }
    }
    AnimatedVisibility(visible = expanded.value) {
        Column {
            vouchers.forEach { voucher ->
                Row(
                    Modifier
                        .padding(horizontal = largePadding, vertical = 8.dp)
                        .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                ) {
                    // A voucher without a code shows an empty label but can still be removed.
                    Text(voucher.code.orEmpty(), Modifier.weight(1f))
                    IconButton(onClick = { onRemove(voucher.voucherId) }) {
                        Icon(painterResource(R.drawable.base_ic_x_bold), null, Modifier.size(largePadding / 2), tint = MaterialTheme.colorScheme.onSurface)
                    }
                }
            }
        }
    }
}

/**
 * Switch for bag recycling. An info text shows while it is on.
 */
@Composable
fun BagsRecyclingSection(enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The local copy flips at once when tapped. Because it is keyed on enabled, a new value from
    // the view model replaces it.
    val selected = rememberSaveable(enabled) { mutableStateOf(enabled) }
    SectionHeaderRow(Modifier, R.string.orders_bags_recycling_section) {
        Switch(
            checked = selected.value,
            onCheckedChange = {
                selected.value = it
                onCheckedChange(it)
            }
        )
    }
    if (selected.value) {
        Text(
            text = stringResource(R.string.orders_bags_recycling_info),
            modifier = Modifier.padding(horizontal = largePadding, vertical = 8.dp),
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
        )
    }
}

/**
 * Free-text notes behind a switch. Every keystroke is sent upward through onNotesChanged.
 */
@Composable
internal fun NotesSection(notes: String, onNotesChanged: (String) -> Unit) {
    // The switch starts on only when notes exist. Turning it off only hides the field; it neither
    // clears the notes nor sends anything.
    val selected = remember(notes) { mutableStateOf(notes.isNotEmpty()) }
    // Keyed on notes: when the view state echoes the typed text back, the state is rebuilt with
    // that same value, so the field stays in step.
    val text = remember(notes) { mutableStateOf(notes) }
    SectionHeaderRow(Modifier, R.string.orders_notes_section) {
        Switch(checked = selected.value, onCheckedChange = { selected.value = it })
    }
    AnimatedVisibility(visible = selected.value) {
        OutlinedTextField(
            value = text.value,
            onValueChange = {
                text.value = it
                onNotesChanged(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = largePadding, vertical = 8.dp),
            textStyle = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Bottle count stepper, bounded by const and maxProducts. A notice appears when the count cannot
 * be changed, followed by a label and an info row that calls onRetry.
 */
@Composable
internal fun SgrCollectSection(
    message: String,
    const: Int,
    maxProducts: Int,
    localCartLabel: String,
    enabled: Boolean,
    sgrHoursFromCreation: Int,
    onChange: (String) -> Unit,
    onRetry: () -> Unit
) {
    // Keyed on message, so a count coming back from the view model replaces the local value, while
    // stepper changes show at once.
    val selected = remember(message) { mutableStateOf(message) }
    SectionHeaderRow(Modifier, R.string.orders_sgr_collect_section) {
        QuantityStepper(
            value = selected.value,
            min = const,
            max = maxProducts,
            enabled = enabled
        ) {
            selected.value = it
            onChange(it)
        }
    }
    // The notice fills in the configured number of hours, telling the user why the stepper is
    // disabled.
    if (!enabled) {
        Text(
            text = stringResource(R.string.orders_sgr_collection_unavailable, sgrHoursFromCreation),
            modifier = Modifier.padding(horizontal = largePadding, vertical = 8.dp),
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )
    }
    Text(
        text = localCartLabel,
        modifier = Modifier.padding(horizontal = largePadding, vertical = 8.dp),
        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
    )
    // The positional arguments follow InfoRow's parameter order; the last one is the tap handler.
    InfoRow(
        Modifier.padding(horizontal = largePadding),
        false,
        stringResource(R.string.orders_info_label),
        null,
        R.drawable.common_ic_sgr,
        true,
        onRetry
    )
}

/**
 * Closed-store banner. It adds a next-opening line only when an opening interval is known.
 */
@Composable
internal fun StoreClosedBanner(modifier: Modifier, storeName: String, nextOpening: Pair<ZonedDateTime, TimeInterval?>?) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        InfoBanner(
            Modifier.fillMaxWidth(),
            false,
            stringResource(R.string.orders_store_closed, storeName),
            onClick = {}
        )
        if (nextOpening?.second != null) {
            val context = LocalContext.current
            val locale = LanguageStore.languageStore.current.value.locale
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.Top) {
                Image(painterResource(R.drawable.orders_ic_calendar_24), null, Modifier.size(16.dp))
                val now = ZonedDateTime.now().toSystemZone()
                // If the system-zone time cannot be obtained, the line is still drawn, but with
                // empty text.
                val nextOpeningText = if (now == null) {
                    null
                } else {
                    val day = nextOpening.first
                    // Today and tomorrow are lowercased to fit into the sentence. Other days use
                    // dd.MM with the dot removed, so "05.03" becomes "0503".
                    val dayLabel = when {
                        day.toLocalDate() == now.toLocalDate() ->
                            context.getString(R.string.orders_label_today).lowercase()
                        day.toLocalDate() == now.plusDays(1).toLocalDate() ->
                            context.getString(R.string.orders_label_tomorrow).lowercase()
                        else -> stringResource(
                            R.string.orders_label_on_something,
                            day.format("dd.MM", locale).replace(".", "")
                        )
                    }
                    // The opening time is the start of the first interval of that day, formatted
                    // by TimeInterval's own format.
                    stringResource(R.string.orders_store_next_opening, dayLabel, nextOpening.second!!.start.format())
                }
                Text(
                    text = nextOpeningText ?: "",
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Right,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Loyalty header whose add button calls onAddCardClick, followed by a horizontal list of cards
 * that each show vendorCode.
 */
@Composable
fun LoyaltySection(loyaltyCards: List<LoyaltyCard>, onAddCardClick: () -> Unit) {
    SectionHeaderRow(Modifier, R.string.orders_loyalty_section) {
        IconButton(onClick = onAddCardClick) {
            Icon(Icons.Default.Add, null)
        }
    }
    LazyRow(
        contentPadding = PaddingValues(largePadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(loyaltyCards) { card -> CheckoutCard { Text(card.vendorCode, Modifier.padding(16.dp)) } }
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun PhoneConfirmationDialog(
    agreeCall: Boolean,
    onPhoneChange: (String) -> Unit,
    onConfirm: (Boolean, Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    val activity = LocalContext.current.findActivity()
    val widthSizeClass = activity?.let { calculateWindowSizeClass(it) }?.widthSizeClass
    // Compact screens get a narrower margin around the dialog
    val horizontalPadding = if (widthSizeClass == null || widthSizeClass != WindowWidthSizeClass.Compact) 20.dp else 8.dp
    val phone = rememberSaveable { mutableStateOf("") }
    val agree = rememberSaveable { mutableStateOf(agreeCall) }
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            Modifier.padding(horizontal = horizontalPadding),
            shape = RoundedCornerShape(16.dp)
        ) {
            Column(Modifier.padding(largePadding)) {
                OutlinedTextField(
                    value = phone.value,
                    onValueChange = {
                        phone.value = it
                        onPhoneChange(it)
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                AgreeCallCheckbox(agree.value) { agree.value = it }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
                    TextButton(onClick = { onConfirm(agreeCall, agree.value) }) { Text(stringResource(android.R.string.ok)) }
                }
            }
        }
    }
}

/**
 * Maps a payment type to its icon. The match is case-sensitive, as "Card" and "Cash" show, and
 * unknown types get the online-payment icon.
 */
@DrawableRes
fun paymentMethodIcon(paymentMethodType: String): Int =
    when (paymentMethodType) {
        "online_payment" -> R.drawable.orders_ic_payment_online
        "Card" -> R.drawable.orders_ic_payment_card
        "Cash" -> R.drawable.orders_ic_payment_cash
        "meal_tickets" -> R.drawable.orders_ic_payment_meal_card
        else -> R.drawable.orders_ic_payment_online
    }

/**
 * Rounded container tinted at 5% alpha: primary when enabled, to draw attention, otherwise
 * onBackground.
 */
@Composable
fun CheckoutCard(modifier: Modifier = Modifier, enabled: Boolean = false, content: @Composable () -> Unit) {
    val color = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground
    Surface(
        modifier,
        shape = RoundedCornerShape(16.dp),
        color = color.copy(alpha = 0.05f),
        content = content
    )
}

/**
 * One selectable row shared by the shipping and payment lists. The caller owns the selection and
 * the expansion, and the row just reflects them.
 */
@Composable
internal fun PaymentMethodItem(
    modifier: Modifier,
    name: String,
    description: String?,
    trailingContent: (@Composable () -> Unit)? = null,
    @DrawableRes icon: Int,
    enabled: Boolean,
    selected: Boolean,
    expanded: Boolean,
    price: String? = null,
    priceColor: Color = MaterialTheme.colorScheme.onBackground,
    onClick: () -> Unit
) {
    // When collapsed only the selected option stays visible
    AnimatedVisibility(
        visible = expanded || selected,
        enter = fadeIn() + expandVertically(),
        exit = shrinkVertically() + fadeOut()
    ) {
        // Clicks are handled on the whole row and are blocked when the row is disabled. The radio
        // button below has no click handler, so it cannot take a tap of its own.
        Row(
            modifier
                .clickable(enabled = enabled, onClick = onClick)
                .padding(vertical = smallPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painterResource(icon), null, Modifier.size(24.dp))
            Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                Text(name, style = MaterialTheme.typography.bodyMedium)
                // Blank descriptions and prices are skipped instead of leaving empty lines.
                description?.takeIf(String::isNotBlank)?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                trailingContent?.invoke()
            }
            price?.takeIf(String::isNotBlank)?.let { Text(it, color = priceColor, style = MaterialTheme.typography.bodyMedium) }
            // The radio button appears only while the list is expanded. When collapsed, the single
            // visible row needs no selection mark.
            if (expanded) RadioButton(selected = selected, onClick = null, enabled = enabled)
        }
    }
}

/**
 * Row for paying with loyalty points. It always shows the same icon, and the extra content comes
 * from the caller.
 */
@Composable
internal fun LoyaltyPointsItem(
    modifier: Modifier,
    title: String,
    subtitle: String?,
    content: @Composable () -> Unit,
    enabled: Boolean,
    selected: Boolean,
    expanded: Boolean,
    color: Color = MaterialTheme.colorScheme.onBackground,
    onClick: () -> Unit
) {
    AnimatedVisibility(
        visible = true,
        enter = fadeIn() + expandVertically(),
        exit = shrinkVertically() + fadeOut()
    ) {
        Row(
            modifier
                .clickable(enabled = enabled, onClick = onClick)
                .padding(vertical = smallPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painterResource(R.drawable.common_ic_sgr), null, Modifier.size(24.dp), tint = color)
            Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                Text(title, style = MaterialTheme.typography.bodyMedium)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                content()
            }
            // The checkbox has no click handler, so taps go through the row's clickable, which is
            // blocked while the row is disabled.
            if (expanded) Checkbox(checked = selected, onCheckedChange = null, enabled = enabled)
        }
    }
}
