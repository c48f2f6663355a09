package app.orders.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.address.AddressFormatter
import app.addresses.ui.ModeSwitchAction
import app.addresses.ui.TouchOrTextDispatcher
import app.analytics.AnalyticsTracker
import app.cart.ui.ComposableSections
import app.orders.ui2.LabelValueComponents
import app.cart.ui.LabelValueStyle
import app.di2.MessageBuilder
import app.account.StringEventDispatcher
import app.account.ValidityOrEventAction
import app.languages.LanguageStore
import app.loyalty.actions.LoyaltyCardsAction
import app.loyalty.ui.LoyaltyContentFactory
import app.orders.data.CheckoutViewState
import app.orders.mapping.OrderStore
import app.points.PointsInfoAction
import app.ui.components.CurrencyFormatKt
import app.ui.components2.PrimaryButton
import app.ui.providers.ComposableProviderLocals
import java.time.ZonedDateTime
import ro.ixnenia.bringo.ma.R
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Body of the cart checkout screen: address header, option sections, price summary,
 * checkout button or next delivery slot, and the optional address and terms dialogs.
 */
class CartScreenContent(
    val state: CheckoutViewState,
    val onAction: (Any) -> Unit
) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        val horizontalPadding = CheckoutScreenKt.HorizontalPadding
        // The whole body runs only when shouldExecute returns true for the low bit of changed and for whether
        // bits 0x11 of changed differ from 16; otherwise only the final else branch runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            androidx.compose.material3.HorizontalDivider(null, 0f, 0L, composer, 0, 7)
            val scrollState = androidx.compose.foundation.rememberScrollState()
            val scrollModifier = Modifier.verticalScroll(scrollState)
            val sectionSpacing = CheckoutScreenKt.SectionSpacing
            val contentModifier = scrollModifier.padding(bottom = sectionSpacing.dp)
            val arrangement = androidx.compose.foundation.layout.Arrangement.Top
            val alignment = androidx.compose.ui.Alignment.Start
            val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(contentModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)
            val addressModifier = Modifier.padding(horizontal = horizontalPadding.dp)
            val viewState = state
            val deliveryOptions = viewState.deliveryOptions
            val cart = viewState.cart

            // Title: the address label if set, otherwise the formatted address.
            val addressTitle: String
            // A blank label counts as no label, so the title falls back to the formatted address.
            // With no address at all, the title is an empty string.
            if (!cart?.address?.label.isNullOrBlank()) {
                composer.startReplaceGroup(-2000189116)
                composer.endReplaceGroup()
                addressTitle = cart?.address?.label ?: ""
            } else {
                composer.startReplaceGroup(-2000293431)
                val address = cart?.address
                val formatted: String?
                if (address == null) {
                    composer.startReplaceGroup(-2000261874)
                    composer.endReplaceGroup()
                    formatted = null
                } else {
                    composer.startReplaceGroup(-480166573)
                    val streetNumberPrefix = androidx.compose.ui.res.stringResource(R.string.orders_street_number_prefix, composer)
                    val streetNumber = address.streetNumber
                    formatted = if (!streetNumber.isNullOrEmpty()) {
                        AddressFormatter.format(address, streetNumberPrefix, false)
                    } else {
                        AddressFormatter.format(address, streetNumberPrefix, false)
                    }
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                addressTitle = formatted ?: ""
            }

            // Subtitle: the formatted address under a label, otherwise the plain address text.
            val addressSubtitle: String?
            if (!cart?.address?.label.isNullOrBlank()) {
                composer.startReplaceGroup(-1999969295)
                val address = cart?.address
                if (address == null) {
                    composer.startReplaceGroup(-1999969296)
                    composer.endReplaceGroup()
                    addressSubtitle = null
                } else {
                    composer.startReplaceGroup(-480157135)
                    val streetNumberPrefix = androidx.compose.ui.res.stringResource(R.string.orders_street_number_prefix, composer)
                    val streetNumber = address.streetNumber
                    addressSubtitle = if (!streetNumber.isNullOrEmpty()) {
                        AddressFormatter.format(address, streetNumberPrefix, false)
                    } else {
                        // Only an address without a street number passes true as the last
                        // argument.
                        AddressFormatter.format(address, streetNumberPrefix, true)
                    }
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2000022398)
                composer.endReplaceGroup()
                addressSubtitle = cart?.address?.formattedAddress
            }
            CheckoutScreenKt.AddressHeader(addressModifier, addressTitle, addressSubtitle, onAction, composer, 6)
            val sectionGap = 20f
            val dividerModifier = Modifier.padding(vertical = sectionGap.dp)
            val itemGap = 8f
            androidx.compose.material3.HorizontalDivider(dividerModifier, itemGap, 0L, composer, 54, 4)
            CheckoutScreenKt.DetailsSection(viewState, onAction, composer, 0)
            androidx.compose.material3.HorizontalDivider(Modifier.padding(vertical = sectionGap.dp), itemGap, 0L, composer, 54, 4)
            CheckoutScreenKt.OptionsSection(viewState, onAction, composer, 0)
            androidx.compose.material3.HorizontalDivider(Modifier.padding(vertical = sectionGap.dp), itemGap, 0L, composer, 54, 4)
            composer.startReplaceGroup(-2018657490)
            composer.endReplaceGroup()
            val showLoyalty = viewState.showLoyalty
            val emptyValue = Composer.Empty
            if (showLoyalty) {
                composer.startReplaceGroup(-480108786)
                // takeIf turns false into null, so a disabled flag, a missing flag and a missing
                // store all skip the loyalty block alike.
                val loyaltyEnabled: Boolean? = cart?.store()?.loyaltyEnabled?.takeIf { it }
                if (loyaltyEnabled == null) {
                    composer.startReplaceGroup(-1998470477)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1998470476)
                    val provider = composer.consume(ComposableProviderLocals.LocalProviders)
                        .providers[LoyaltyContentFactory::class.java]
                    // Throws IllegalStateException when no LoyaltyContentFactory is registered in
                    // LocalProviders. The loyalty block cannot render without one.
                    val loyaltyContentFactory = provider as? LoyaltyContentFactory
                        ?: throw IllegalStateException(
                            MessageBuilder.concat("Unable to find '", LoyaltyContentFactory::class.java, "' provider.")
                        )
                    // Reached only when the store reports loyalty enabled. A null program id at
                    // this point throws.
                    val loyaltyProgramId = cart!!.store()!!.loyaltyProgramId!!
                    loyaltyContentFactory.loyaltyContent(listOf(loyaltyProgramId), composer).invoke(composer, 0)
                    val loyaltyCards = viewState.loyaltyCards
                    // Each action below is built anew only when the check on onAction reports a
                    // change or the value read back equals Composer.Empty. Otherwise the earlier
                    // instance is reused, so child sections receive the same lambda between
                    // passes.
                    val cardsActionChanged = composer.changed(onAction)
                    var cardsAction = composer.rememberedValue()
                    if (cardsActionChanged || cardsAction == emptyValue) {
                        cardsAction = LoyaltyCardsAction(1, onAction)
                        composer.updateRememberedValue(cardsAction)
                    }
                    CheckoutScreenKt.LoyaltyCardsSection(loyaltyCards, cardsAction as () -> Unit, composer, 0)
                    androidx.compose.material3.HorizontalDivider(Modifier.padding(vertical = sectionGap.dp), itemGap, 0L, composer, 54, 4)
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(-2018657490)
            }
            composer.endReplaceGroup()
            // With no cart the sample section still renders, with an empty list.
            val sampleItems = cart?.sampleItems ?: emptyList()
            val openActionChanged = composer.changed(onAction)
            var openAction = composer.rememberedValue()
            if (openActionChanged || openAction == emptyValue) {
                openAction = SampleItemsOpenAction(onAction)
                composer.updateRememberedValue(openAction)
            }
            val itemClickChanged = composer.changed(onAction)
            var itemClickAction = composer.rememberedValue()
            if (itemClickChanged || itemClickAction == emptyValue) {
                itemClickAction = SampleItemClickAction(onAction)
                composer.updateRememberedValue(itemClickAction)
            }
            val itemSecondaryChanged = composer.changed(onAction)
            var itemSecondaryAction = composer.rememberedValue()
            if (itemSecondaryChanged || itemSecondaryAction == emptyValue) {
                itemSecondaryAction = SampleItemSecondaryAction(onAction)
                composer.updateRememberedValue(itemSecondaryAction)
            }
            CheckoutScreenKt.SampleItemsSection(
                sampleItems,
                openAction as () -> Unit,
                itemClickAction as (Any?) -> Unit,
                itemSecondaryAction as (Any?) -> Unit,
                composer,
                0
            )
            // The extra option is hidden for read-only carts, even when it is available.
            if (cart != null && cart.extraOptionAvailable && !cart.isReadOnly()) {
                composer.startReplaceGroup(-1996383091)
                androidx.compose.material3.HorizontalDivider(Modifier.padding(vertical = sectionGap.dp), itemGap, 0L, composer, 54, 4)
                val extraOptionChecked = viewState.extraOptionChecked
                val toggleChanged = composer.changed(onAction)
                var toggleAction = composer.rememberedValue()
                if (toggleChanged || toggleAction == emptyValue) {
                    toggleAction = ExtraOptionToggleAction(onAction)
                    composer.updateRememberedValue(toggleAction)
                }
                CheckoutScreenKt.ExtraOptionToggle(extraOptionChecked, toggleAction as (Any?) -> Unit, composer, 0)
            } else {
                composer.startReplaceGroup(-2018657490)
            }
            composer.endReplaceGroup()
            androidx.compose.material3.HorizontalDivider(Modifier.padding(vertical = sectionGap.dp), itemGap, 0L, composer, 54, 4)
            val note = viewState.note
            val noteChanged = composer.changed(onAction)
            var noteAction = composer.rememberedValue()
            if (noteChanged || noteAction == emptyValue) {
                noteAction = StringEventDispatcher(onAction, 1)
                composer.updateRememberedValue(noteAction)
            }
            CheckoutScreenKt.NoteInput(note, noteAction as (Any?) -> Unit, composer, 0)
            // Points appear only when the user has points, a cart exists, points are allowed, the
            // cart is not read-only and its config does not disable points. All five must hold.
            if (viewState.availablePoints > 0 && cart != null && cart.pointsAllowed && !cart.isReadOnly() &&
                !cart.config.pointsDisabled
            ) {
                composer.startReplaceGroup(-1995539736)
                androidx.compose.material3.HorizontalDivider(Modifier.padding(vertical = sectionGap.dp), itemGap, 0L, composer, 54, 4)
                val pointsInput = viewState.pointsInput
                val pointsBalance = viewState.pointsBalance
                val availablePoints = viewState.availablePoints
                val pointsLabel = viewState.pointsLabel
                val selectedPoints = viewState.selectedPoints
                val store = cart.store()
                // Without a store, points are shown but cannot be used.
                val canUsePoints = if (store != null) {
                    val shippingSlot = cart.shippingSlot
                    store.canUsePoints(viewState.selectedPoints, shippingSlot)
                } else {
                    false
                }
                val pointsChangeChanged = composer.changed(onAction)
                var pointsChangeAction = composer.rememberedValue()
                if (pointsChangeChanged || pointsChangeAction == emptyValue) {
                    pointsChangeAction = PointsChangeAction(onAction)
                    composer.updateRememberedValue(pointsChangeAction)
                }
                val pointsInfoChanged = composer.changed(onAction)
                var pointsInfoAction = composer.rememberedValue()
                if (pointsInfoChanged || pointsInfoAction == emptyValue) {
                    pointsInfoAction = PointsInfoAction(onAction, 1)
                    composer.updateRememberedValue(pointsInfoAction)
                }
                CheckoutScreenKt.PointsSection(
                    pointsInput,
                    pointsBalance,
                    availablePoints,
                    pointsLabel,
                    canUsePoints,
                    selectedPoints,
                    pointsChangeAction as (Any?) -> Unit,
                    pointsInfoAction as () -> Unit,
                    composer,
                    0
                )
            } else {
                composer.startReplaceGroup(-2018657490)
            }
            composer.endReplaceGroup()
            if (viewState.showConfirmation) {
                composer.startReplaceGroup(-1994342888)
                // The checkbox shows unchecked when there is no cart.
                val confirmationChecked = cart?.confirmationChecked ?: false
                val confirmationChanged = composer.changed(onAction)
                var confirmationAction = composer.rememberedValue()
                if (confirmationChanged || confirmationAction == emptyValue) {
                    confirmationAction = ConfirmationToggleAction(onAction)
                    composer.updateRememberedValue(confirmationAction)
                }
                CheckoutScreenKt.ConfirmationCheckbox(confirmationChecked, confirmationAction as (Any?) -> Unit, composer, 0)
            } else {
                composer.startReplaceGroup(-2018657490)
            }
            composer.endReplaceGroup()
            androidx.compose.material3.HorizontalDivider(Modifier.padding(vertical = sectionGap.dp), itemGap, 0L, composer, 54, 4)
            // All prices below are formatted with this locale, taken from LocalLanguage.
            val locale = composer.consume(LanguageStore.languageStore).value.locale
            androidx.compose.foundation.layout.Spacer(Modifier.height(sectionSpacing.dp), composer, 0)

            // Price summary column.
            val summaryModifier = Modifier.padding(horizontal = horizontalPadding.dp)
            // The summary column repeats the outer column's setup steps, using the same
            // arrangement, alignment and node factory.
            val summaryMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val summaryKeyHash = composer.compoundKeyHash.hashCode()
            val summaryLocalMap = composer.currentCompositionLocalMap
            val summaryMaterialized = composer.materialize(summaryModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(summaryMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(summaryLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != summaryKeyHash) {
                x.q0_2.a(summaryKeyHash, composer, summaryKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(summaryMaterialized, setModifier)
            val rowModifier = Modifier.padding(vertical = itemGap.dp)
            val subtotalLabel = androidx.compose.ui.res.stringResource(R.string.orders_label_subtotal, composer)
            val subtotal: Int
            if (cart != null) {
                val discount = cart.discount
                var itemsTotal = 0
                for (item in cart.items) {
                    // Uses Int arithmetic, so a very large price times quantity wraps around
                    // instead of failing.
                    itemsTotal += item.price * item.quantity
                }
                // Example: items priced 250 x 3 and 100 x 1 give 850. Adding and subtracting the
                // discount leaves the item sum unchanged.
                subtotal = itemsTotal - discount + discount
            } else {
                subtotal = 0
            }
            LabelValueComponents.LabelValueRow(
                rowModifier,
                subtotalLabel,
                CurrencyFormatKt.formatPrice(subtotal, locale, null, composer, 4),
                null,
                composer,
                6,
                8
            )
            androidx.compose.material3.HorizontalDivider(null, 0f, 0L, composer, 0, 7)
            val adjustments = cart?.adjustments
            if (adjustments == null) {
                composer.startReplaceGroup(1165240110)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1165240111)
                adjustments.forEachIndexed { index, entry ->
                    androidx.compose.foundation.layout.Spacer(Modifier.height(0.dp), composer, 0)
                    // Row spacing example: the first row gets 8 on top, and 4 below when more
                    // entries follow, otherwise 8. Every later row gets 4 on top and 8 below.
                    LabelValueComponents.LabelValueRow(
                        Modifier.padding(top = (if (index == 0) itemGap else 4f).dp, bottom = (if (index == 0 && adjustments.size - 1 > 0) 4f else itemGap).dp),
                        entry.label,
                        CurrencyFormatKt.formatPrice(entry.amount, locale, null, composer, 4),
                        null,
                        composer,
                        0,
                        8
                    )
                }
                composer.endReplaceGroup()
            }
            androidx.compose.material3.HorizontalDivider(null, 0f, 0L, composer, 0, 7)
            // The SGR row and its trailing element appear only when the cart has an SGR amount.
            val sgrAmount = cart?.sgrAmount
            if (sgrAmount == null) {
                composer.startReplaceGroup(1166121099)
            } else {
                composer.startReplaceGroup(1166121100)
                val sgrValue = sgrAmount.toInt()
                LabelValueComponents.LabelValueRow(
                    Modifier.padding(vertical = itemGap.dp),
                    androidx.compose.ui.res.stringResource(R.string.orders_label_sgr_short, composer),
                    CurrencyFormatKt.formatPrice(sgrValue, locale, null, composer, 4),
                    LabelValueStyle.Secondary,
                    composer,
                    3078,
                    0
                )
                androidx.compose.material3.HorizontalDivider(null, 0f, 0L, composer, 0, 7)
            }
            composer.endReplaceGroup()
            androidx.compose.foundation.layout.Spacer(Modifier.height(0.dp), composer, 0)
            LabelValueComponents.LabelValueRow(
                Modifier.padding(vertical = itemGap.dp),
                androidx.compose.ui.res.stringResource(R.string.orders_label_total_estimated_cost, composer),
                CurrencyFormatKt.formatPrice(cart?.total ?: 0, locale, null, composer, 4),
                LabelValueStyle.Emphasized,
                composer,
                3078,
                0
            )
            // One L call for each of the three column setups. This one is for the summary column.
            composer.endNode()
            val bottomSpacing = CheckoutScreenKt.SectionSpacing
            androidx.compose.foundation.layout.Spacer(Modifier.height(bottomSpacing.dp), composer, 0)
            androidx.compose.material3.HorizontalDivider(null, 0f, 0L, composer, 0, 7)
            androidx.compose.foundation.layout.Spacer(Modifier.height(bottomSpacing.dp), composer, 0)

            // Footer column with the next delivery slot or the checkout button.
            val footerModifier = Modifier.padding(horizontal = horizontalPadding.dp)
            // The footer repeats the same column setup, with its own modifier and horizontal
            // padding.
            val footerMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, alignment, composer, 0)
            val footerKeyHash = composer.compoundKeyHash.hashCode()
            val footerLocalMap = composer.currentCompositionLocalMap
            val footerMaterialized = composer.materialize(footerModifier)
            val footerNodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(footerNodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(footerMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(footerLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val footerSetKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != footerKeyHash) {
                x.q0_2.a(footerKeyHash, composer, footerKeyHash, footerSetKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(footerMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // The slot is shown when the store has a schedule, unless a planned order option with slots exists.
            val store = cart?.store()
            // The slot is shown only when a cart and a store exist, scheduleEquals(null, ...) is
            // false for the store's deliverySchedule, and there is no "planned_order" option with
            // a non-empty slot list. A planned order option with no slots, or null slots, still
            // lets the slot show. In every other case the checkout button is shown.
            if (cart != null && store != null && !OrderStore.scheduleEquals(null, store.deliverySchedule) &&
                !(deliveryOptions.any { it.type == "planned_order" } &&
                    !deliveryOptions.firstOrNull { it.type == "planned_order" }?.slots.isNullOrEmpty())
            ) {
                composer.startReplaceGroup(1165635270)
                val storeName = cart.store()!!.displayName
                val slotStore = cart.store()!!
                // Reads the device clock on every pass through this code, so the chosen slot can
                // change between passes.
                val now = ZonedDateTime.now()
                val storeNow = ComposableSections.toStoreTime(now)
                val schedule = slotStore.deliverySchedule
                // The next slot is looked for in store time. Example: store time 10:30, today's
                // intervals 09:00-10:00 and 11:00-13:00. The first interval is over and does not
                // start later, so 11:00-13:00 is picked.
                val nextSlot = if (storeNow != null) {
                    val today = schedule.firstOrNull { day ->
                        day.first.toLocalDate() == storeNow.toLocalDate() &&
                            day.second.any { interval ->
                                interval.containsTime(storeNow.toLocalTime()) ||
                                    interval.startsAfter(storeNow.toLocalTime())
                            }
                    }
                    val currentSlot = if (today != null) {
                        Pair(
                            today.first,
                            today.second.firstOrNull { interval ->
                                interval.containsTime(storeNow.toLocalTime()) ||
                                    interval.startsAfter(storeNow.toLocalTime())
                            }
                        )
                    } else {
                        null
                    }
                    // With nothing left today, the first later day that has at least one interval
                    // is used, paired with its first interval.
                    currentSlot ?: schedule.firstOrNull { day -> day.first.isAfter(storeNow) && day.second.isNotEmpty() }
                        ?.let { day -> Pair(day.first, day.second.firstOrNull()) }
                } else {
                    // Without a store time, the first schedule day is used whether or not it has
                    // passed. Its interval is null when that day has none.
                    schedule.firstOrNull()?.let { day -> Pair(day.first, day.second.firstOrNull()) }
                }
                CheckoutScreenKt.NextDeliverySlot(null, storeName, nextSlot, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1166029962)
                val keyboardController = composer.consume(androidx.compose.ui.platform.LocalSoftwareKeyboardController)
                val focusManager = composer.consume(androidx.compose.ui.platform.LocalFocusManager)
                // The button label embeds the formatted cart total, which is 0 when there is no
                // cart.
                val checkoutLabel = androidx.compose.ui.res.stringResource(
                    R.string.orders_cart_checkout,
                    arrayOf<Any>(CurrencyFormatKt.formatPrice(cart?.total ?: 0, locale, null, composer, 4)),
                    composer
                )
                // The button stays enabled unless the view state disables checkout. Confirmation
                // and terms state are not checked here.
                val checkoutEnabled = !viewState.checkoutDisabled
                // The checkout action captures the keyboard controller, the focus manager and
                // onAction. A change in any of the three rebuilds it.
                val checkoutChanged = composer.changed(keyboardController) or composer.changedInstance(focusManager) or composer.changed(onAction)
                var checkoutAction = composer.rememberedValue()
                if (checkoutChanged || checkoutAction == emptyValue) {
                    checkoutAction = CheckoutClickAction(keyboardController, focusManager, onAction)
                    composer.updateRememberedValue(checkoutAction)
                }
                PrimaryButton(
                    null,
                    checkoutEnabled,
                    checkoutLabel,
                    null,
                    null,
                    false,
                    false,
                    checkoutAction as () -> Unit,
                    composer,
                    0,
                    121
                )
                composer.endReplaceGroup()
            }
            // These two L calls are for the footer column and the outer column, in that order.
            composer.endNode()
            composer.endNode()
            // Starts false on every pass. It is set to true only inside the terms block, and only
            // on the pass that first computes the preselection.
            var requiresTerms = false
            if (viewState.showAddressDialog) {
                composer.startReplaceGroup(1496152403)
                val address = cart?.address
                val addressSelectChanged = composer.changed(onAction)
                var addressSelectAction = composer.rememberedValue()
                if (addressSelectChanged || addressSelectAction == emptyValue) {
                    addressSelectAction = AddressSelectAction(onAction)
                    composer.updateRememberedValue(addressSelectAction)
                }
                val addressDismissChanged = composer.changed(onAction)
                var addressDismissAction = composer.rememberedValue()
                if (addressDismissChanged || addressDismissAction == emptyValue) {
                    addressDismissAction = ValidityOrEventAction(onAction, 1)
                    composer.updateRememberedValue(addressDismissAction)
                }
                CartAddressDialogKt.CartAddressDialog(
                    address,
                    addressSelectAction as (Any?) -> Unit,
                    addressDismissAction as () -> Unit,
                    composer,
                    0
                )
            } else {
                composer.startReplaceGroup(1466695428)
            }
            composer.endReplaceGroup()
            if (viewState.showTerms) {
                composer.startReplaceGroup(1496495480)
                // Terms start checked when an item or a selected offer requires them.
                var termsPreselected = composer.rememberedValue()
                // The preselection is computed only when the value read back equals
                // Composer.Empty, and nothing else triggers it. After that the stored Boolean is
                // reused, so later changes to items or offers do not recompute it.
                if (termsPreselected == emptyValue) {
                    // Items are checked first. Offers count only when no item requires terms, and
                    // only selected offers whose offer requires terms.
                    val restrictedItem = cart?.items?.firstOrNull { it.requiresTerms }
                    if (restrictedItem == null) {
                        val restrictedOffer = cart?.offers?.firstOrNull { it.selected && it.offer.requiresTerms }
                        if (restrictedOffer != null) {
                            requiresTerms = true
                        }
                    } else {
                        requiresTerms = true
                    }
                    termsPreselected = requiresTerms
                    composer.updateRememberedValue(termsPreselected)
                }
                val termsChecked = termsPreselected as Boolean
                val termsToggleChanged = composer.changed(onAction)
                var termsToggleAction = composer.rememberedValue()
                if (termsToggleChanged || termsToggleAction == emptyValue) {
                    termsToggleAction = TouchOrTextDispatcher(1, onAction)
                    composer.updateRememberedValue(termsToggleAction)
                }
                val termsLinkChanged = composer.changed(onAction)
                var termsLinkAction = composer.rememberedValue()
                if (termsLinkChanged || termsLinkAction == emptyValue) {
                    termsLinkAction = TermsLinkAction(onAction)
                    composer.updateRememberedValue(termsLinkAction)
                }
                val termsDismissChanged = composer.changed(onAction)
                var termsDismissAction = composer.rememberedValue()
                if (termsDismissChanged || termsDismissAction == emptyValue) {
                    termsDismissAction = ModeSwitchAction(1, onAction)
                    composer.updateRememberedValue(termsDismissAction)
                }
                CheckoutScreenKt.TermsSection(
                    termsChecked,
                    termsToggleAction as (Any?) -> Unit,
                    termsLinkAction as (Any?, Any?) -> Unit,
                    termsDismissAction as () -> Unit,
                    composer,
                    6
                )
                // A null or blank vendor name leaves the properties map empty rather than holding
                // a blank value.
                val eventProperties = LinkedHashMap<String, String>()
                var vendorName = cart?.store()?.vendorName
                if (vendorName.isNullOrBlank()) {
                    vendorName = null
                }
                if (vendorName != null) {
                    eventProperties["vendor_name"] = vendorName
                }
                // The event is tracked whenever the terms section is in the composition, with the
                // vendor name attached when one is known.
                AnalyticsTracker.TrackEvent("Order Terms & Conditions", eventProperties, composer, 6, 0)
            } else {
                composer.startReplaceGroup(1466695428)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
