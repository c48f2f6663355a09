/*
 * Draws the cart checkout screen from a single CheckoutViewState and sends every user action
 * through the onAction callback it was built with. Rendering runs top to bottom in one pass:
 * address header, the details, options, loyalty, sample item, extra option, note, points and
 * confirmation sections, then a price summary column, then a footer with either the next delivery
 * slot or the checkout button, and finally the optional address dialog and terms section. Each
 * interactive piece gets an action object from this package or a sibling package that wraps
 * onAction. The state is only read, never changed here.
 */
package app.orders.ui

import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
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
import app.ui.components2.Buttons
import app.ui.compose.ComposableLambda3
import app.ui.providers.ComposableProviderLocals
import java.time.ZonedDateTime
import ro.ixnenia.bringo.ma.R

/**
 * Body of the cart checkout screen: address header, option sections, price summary,
 * checkout button or next delivery slot, and the optional address and terms dialogs.
 */
class CartScreenContent(
    val state: CheckoutViewState,
    val onAction: (Any) -> Unit
) : ComposableLambda3 {
    /**
     * Reads the composer from p2 and the change flags from p3, and leaves p1 unused. Returns Unit
     * so that it matches the untyped ComposableLambda3 signature.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        // The same horizontal padding is used for the address header, the price summary column and
        // the footer column, so those three stay aligned.
        val horizontalPadding = CheckoutScreenKt.HorizontalPadding
        // Worked flags: changed = 0 gives (0 and 0x11) = 0, so the second argument is true.
        // changed = 16 gives 16, so the second argument is false. The low bit (changed and 1) is
        // passed as the first argument. When the call returns false, the whole body is skipped and
        // only composer.y() runs.
        if (composer.E(changed and 1, (changed and 0x11) != 16)) {
            h1.q6_2.a(null, 0f, 0L, composer, 0, 7)
            val scrollState = a0.s2_2.a(composer)
            val scrollModifier = a0.s2_2.c(Modifier, scrollState, false, 14)
            val sectionSpacing = CheckoutScreenKt.SectionSpacing
            val contentModifier = f_2.j(scrollModifier, 0f, 0f, 0f, sectionSpacing, 7)
            val arrangement = g0.e_2.c
            val alignment = z1.c_2.a_2.m
            val measurePolicy = g0.v_2.a(arrangement, alignment, composer, 0)
            val keyHash = composer.z().hashCode()
            val localMap = composer.C()
            val materialized = androidx.compose.ui.c_2.c(composer, contentModifier)
            val nodeFactory = z2.e_2.a_2.b_6
            if (composer.v() == null) {
                n1.h_2.c()
            }
            // The same sequence of node calls is repeated for the price summary and footer
            // columns, each with its own measure policy, key hash, local map and materialized
            // modifier. composer.t() is called three times in total, and composer.L() once after
            // the summary and twice after the footer.
            composer.t()
            if (composer.o()) {
                composer.w(nodeFactory)
            } else {
                composer.D()
            }
            val setMeasurePolicy = z2.e_2.a_2.g_4
            n1.f4_2.a(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = z2.e_2.a_2.f_4
            n1.f4_2.a(composer, localMap, setLocalMap)
            val setKeyHash = z2.e_2.a_2.j
            if (composer.o() || composer.h() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = z2.e_2.a_2.d_4
            n1.f4_2.a(composer, materialized, setModifier)
            val addressModifier = f_2.h(Modifier, horizontalPadding, 0f, 2)
            val viewState = state
            val deliveryOptions = viewState.deliveryOptions
            val cart = viewState.cart

            // Title: the address label if set, otherwise the formatted address.
            val addressTitle: String
            // A non-blank label becomes the title, and the formatted address moves to the
            // subtitle. For example, label "Home" gives title "Home" with the AddressFormatter
            // text below it. A blank or null label gives the formatted address as title and
            // formattedAddress as subtitle.
            if (!cart?.address?.label.isNullOrBlank()) {
                composer.N(-2000189116)
                composer.F()
                addressTitle = cart?.address?.label ?: ""
            } else {
                composer.N(-2000293431)
                val address = cart?.address
                val formatted: String?
                if (address == null) {
                    composer.N(-2000261874)
                    composer.F()
                    formatted = null
                } else {
                    composer.N(-480166573)
                    val streetNumberPrefix = f3.e_2.c(R.string.orders_street_number_prefix, composer)
                    val streetNumber = address.streetNumber
                    // The third argument to AddressFormatter.format is false when the address has
                    // a street number and true when streetNumber is null or empty. Both branches
                    // pass the localized street number prefix.
                    formatted = if (!streetNumber.isNullOrEmpty()) {
                        AddressFormatter.format(address, streetNumberPrefix, false)
                    } else {
                        AddressFormatter.format(address, streetNumberPrefix, true)
                    }
                    composer.F()
                }
                composer.F()
                // With no cart or no address, the title falls back to an empty string rather than
                // null.
                addressTitle = formatted ?: ""
            }

            // Subtitle: the formatted address under a label, otherwise the plain address text.
            val addressSubtitle: String?
            if (!cart?.address?.label.isNullOrBlank()) {
                // This label check repeats the one used for the title, so title and subtitle
                // always come from the same branch choice. A labelled cart whose address is null
                // gets a null subtitle.
                composer.N(-1999969295)
                val address = cart?.address
                if (address == null) {
                    composer.N(-1999969296)
                    composer.F()
                    addressSubtitle = null
                } else {
                    composer.N(-480157135)
                    val streetNumberPrefix = f3.e_2.c(R.string.orders_street_number_prefix, composer)
                    val streetNumber = address.streetNumber
                    addressSubtitle = if (!streetNumber.isNullOrEmpty()) {
                        AddressFormatter.format(address, streetNumberPrefix, false)
                    } else {
                        AddressFormatter.format(address, streetNumberPrefix, true)
                    }
                    composer.F()
                }
                composer.F()
            } else {
                composer.N(-2000022398)
                composer.F()
                // Without a label, the subtitle is the address's formattedAddress as stored, which
                // may itself be null.
                addressSubtitle = cart?.address?.formattedAddress
            }
            CheckoutScreenKt.AddressHeader(addressModifier, addressTitle, addressSubtitle, onAction, composer, 6)
            // sectionGap (20f) and itemGap (8f) are the two values passed to every divider call
            // between sections below, so changing them here changes all of those separators.
            val sectionGap = 20f
            val dividerModifier = f_2.h(Modifier, 0f, sectionGap, 1)
            val itemGap = 8f
            h1.q6_2.a(dividerModifier, itemGap, 0L, composer, 54, 4)
            CheckoutScreenKt.DetailsSection(viewState, onAction, composer, 0)
            h1.q6_2.a(f_2.h(Modifier, 0f, sectionGap, 1), itemGap, 0L, composer, 54, 4)
            CheckoutScreenKt.OptionsSection(viewState, onAction, composer, 0)
            h1.q6_2.a(f_2.h(Modifier, 0f, sectionGap, 1), itemGap, 0L, composer, 54, 4)
            composer.N(-2018657490)
            composer.F()
            val showLoyalty = viewState.showLoyalty
            val emptyValue = Composer.Empty
            if (showLoyalty) {
                composer.N(-480108786)
                // takeIf turns false into null, so the loyalty block runs only when showLoyalty is
                // set and the store explicitly has loyaltyEnabled true. A null cart, store or flag
                // skips the block.
                val loyaltyEnabled: Boolean? = cart?.store()?.loyaltyEnabled?.takeIf { it }
                if (loyaltyEnabled == null) {
                    composer.N(-1998470477)
                    composer.F()
                } else {
                    composer.N(-1998470476)
                    val provider = composer.P(ComposableProviderLocals.LocalProviders)
                        .providers[LoyaltyContentFactory::class.java]
                    // A missing LoyaltyContentFactory in LocalProviders throws
                    // IllegalStateException, naming the class in the message, instead of silently
                    // hiding the loyalty section.
                    val loyaltyContentFactory = provider as? LoyaltyContentFactory
                        ?: throw IllegalStateException(
                            MessageBuilder.concat("Unable to find '", LoyaltyContentFactory::class.java, "' provider.")
                        )
                    // Requires loyaltyProgramId to be non-null whenever loyalty is enabled. A null
                    // id throws NullPointerException here.
                    val loyaltyProgramId = cart!!.store()!!.loyaltyProgramId!!
                    loyaltyContentFactory.loyaltyContent(listOf(loyaltyProgramId), composer).invoke(composer, 0)
                    val loyaltyCards = viewState.loyaltyCards
                    // A new LoyaltyCardsAction is built only when composer.M(onAction) is true or
                    // composer.h() returned Composer.Empty. Otherwise the object returned by
                    // composer.h() is passed on. Every action below follows this same pattern.
                    val cardsActionChanged = composer.M(onAction)
                    var cardsAction = composer.h()
                    if (cardsActionChanged || cardsAction == emptyValue) {
                        cardsAction = LoyaltyCardsAction(1, onAction)
                        composer.G(cardsAction)
                    }
                    CheckoutScreenKt.LoyaltyCardsSection(loyaltyCards, cardsAction as () -> Unit, composer, 0)
                    h1.q6_2.a(f_2.h(Modifier, 0f, sectionGap, 1), itemGap, 0L, composer, 54, 4)
                    composer.F()
                }
            } else {
                composer.N(-2018657490)
            }
            composer.F()
            // A null cart or null sampleItems gives an empty list, so SampleItemsSection is still
            // called.
            val sampleItems = cart?.sampleItems ?: emptyList()
            // Three independent checks on the same onAction give the open, item click and
            // secondary actions separate slots, each with its own M and h call.
            val openActionChanged = composer.M(onAction)
            var openAction = composer.h()
            if (openActionChanged || openAction == emptyValue) {
                openAction = SampleItemsOpenAction(onAction)
                composer.G(openAction)
            }
            val itemClickChanged = composer.M(onAction)
            var itemClickAction = composer.h()
            if (itemClickChanged || itemClickAction == emptyValue) {
                itemClickAction = SampleItemClickAction(onAction)
                composer.G(itemClickAction)
            }
            val itemSecondaryChanged = composer.M(onAction)
            var itemSecondaryAction = composer.h()
            if (itemSecondaryChanged || itemSecondaryAction == emptyValue) {
                itemSecondaryAction = SampleItemSecondaryAction(onAction)
                composer.G(itemSecondaryAction)
            }
            CheckoutScreenKt.SampleItemsSection(
                sampleItems,
                openAction as () -> Unit,
                itemClickAction as (Any?) -> Unit,
                itemSecondaryAction as (Any?) -> Unit,
                composer,
                0
            )
            // The extra option toggle needs a non-null cart that offers the option and is not
            // read-only. In every other case no divider or toggle is drawn.
            if (cart != null && cart.extraOptionAvailable && !cart.isReadOnly()) {
                composer.N(-1996383091)
                h1.q6_2.a(f_2.h(Modifier, 0f, sectionGap, 1), itemGap, 0L, composer, 54, 4)
                val extraOptionChecked = viewState.extraOptionChecked
                val toggleChanged = composer.M(onAction)
                var toggleAction = composer.h()
                if (toggleChanged || toggleAction == emptyValue) {
                    toggleAction = ExtraOptionToggleAction(onAction)
                    composer.G(toggleAction)
                }
                CheckoutScreenKt.ExtraOptionToggle(extraOptionChecked, toggleAction as (Any?) -> Unit, composer, 0)
            } else {
                composer.N(-2018657490)
            }
            composer.F()
            h1.q6_2.a(f_2.h(Modifier, 0f, sectionGap, 1), itemGap, 0L, composer, 54, 4)
            val note = viewState.note
            val noteChanged = composer.M(onAction)
            var noteAction = composer.h()
            if (noteChanged || noteAction == emptyValue) {
                noteAction = StringEventDispatcher(onAction, 1)
                composer.G(noteAction)
            }
            CheckoutScreenKt.NoteInput(note, noteAction as (Any?) -> Unit, composer, 0)
            // The points section appears only when all five conditions hold. For example,
            // availablePoints = 0, a read-only cart or config.pointsDisabled each hide it, even if
            // the others pass.
            if (viewState.availablePoints > 0 && cart != null && cart.pointsAllowed && !cart.isReadOnly() &&
                !cart.config.pointsDisabled
            ) {
                composer.N(-1995539736)
                h1.q6_2.a(f_2.h(Modifier, 0f, sectionGap, 1), itemGap, 0L, composer, 54, 4)
                val pointsInput = viewState.pointsInput
                val pointsBalance = viewState.pointsBalance
                val availablePoints = viewState.availablePoints
                val pointsLabel = viewState.pointsLabel
                val selectedPoints = viewState.selectedPoints
                val store = cart.store()
                // Without a store, canUsePoints is false. Otherwise the store decides from the
                // selected points and the cart's shipping slot.
                val canUsePoints = if (store != null) {
                    val shippingSlot = cart.shippingSlot
                    store.canUsePoints(viewState.selectedPoints, shippingSlot)
                } else {
                    false
                }
                val pointsChangeChanged = composer.M(onAction)
                var pointsChangeAction = composer.h()
                if (pointsChangeChanged || pointsChangeAction == emptyValue) {
                    pointsChangeAction = PointsChangeAction(onAction)
                    composer.G(pointsChangeAction)
                }
                val pointsInfoChanged = composer.M(onAction)
                var pointsInfoAction = composer.h()
                if (pointsInfoChanged || pointsInfoAction == emptyValue) {
                    pointsInfoAction = PointsInfoAction(onAction, 1)
                    composer.G(pointsInfoAction)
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
                composer.N(-2018657490)
            }
            composer.F()
            if (viewState.showConfirmation) {
                composer.N(-1994342888)
                // A null cart shows the confirmation checkbox unchecked.
                val confirmationChecked = cart?.confirmationChecked ?: false
                val confirmationChanged = composer.M(onAction)
                var confirmationAction = composer.h()
                if (confirmationChanged || confirmationAction == emptyValue) {
                    confirmationAction = ConfirmationToggleAction(onAction)
                    composer.G(confirmationAction)
                }
                CheckoutScreenKt.ConfirmationCheckbox(confirmationChecked, confirmationAction as (Any?) -> Unit, composer, 0)
            } else {
                composer.N(-2018657490)
            }
            composer.F()
            h1.q6_2.a(f_2.h(Modifier, 0f, sectionGap, 1), itemGap, 0L, composer, 54, 4)
            // This locale, from LanguageStore.LocalLanguage, is used for every formatPrice call in
            // the summary and on the checkout button.
            val locale = composer.P(LanguageStore.LocalLanguage).value.locale
            g0.s2_2.a(composer, g_2.g(Modifier, sectionSpacing))

            // Price summary column.
            val summaryModifier = f_2.h(Modifier, horizontalPadding, 0f, 2)
            val summaryMeasurePolicy = g0.v_2.a(arrangement, alignment, composer, 0)
            val summaryKeyHash = composer.z().hashCode()
            val summaryLocalMap = composer.C()
            val summaryMaterialized = androidx.compose.ui.c_2.c(composer, summaryModifier)
            if (composer.v() == null) {
                n1.h_2.c()
            }
            composer.t()
            if (composer.o()) {
                composer.w(nodeFactory)
            } else {
                composer.D()
            }
            n1.f4_2.a(composer, summaryMeasurePolicy, setMeasurePolicy)
            n1.f4_2.a(composer, summaryLocalMap, setLocalMap)
            if (composer.o() || composer.h() != summaryKeyHash) {
                x.q0_2.a(summaryKeyHash, composer, summaryKeyHash, setKeyHash)
            }
            n1.f4_2.a(composer, summaryMaterialized, setModifier)
            val rowModifier = f_2.h(Modifier, 0f, itemGap, 1)
            val subtotalLabel = f3.e_2.c(R.string.orders_label_subtotal, composer)
            val subtotal: Int
            if (cart != null) {
                val discount = cart.discount
                // Sums price times quantity over all items. For example, items 500×2 and 300×1
                // give itemsTotal = 1300.
                var itemsTotal = 0
                for (item in cart.items) {
                    itemsTotal += item.price * item.quantity
                }
                // With discount 100, this is 1300 - 100 + 100 = 1300, so subtotal equals
                // itemsTotal. A null cart shows 0.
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
            h1.q6_2.a(null, 0f, 0L, composer, 0, 7)
            val adjustments = cart?.adjustments
            // A null adjustments list draws no rows. An empty list enters the else branch but
            // draws nothing.
            if (adjustments == null) {
                composer.N(1165240110)
                composer.F()
            } else {
                composer.N(1165240111)
                // The second value passed to f_2.j is itemGap for the first row and 4f after it.
                // The fourth value is 4f only for the first row of a list with more than one
                // entry. Three adjustments give (8, 4), (4, 8), (4, 8), and a single one gives (8,
                // 8).
                adjustments.forEachIndexed { index, entry ->
                    g0.s2_2.a(composer, g_2.g(Modifier, 0f))
                    LabelValueComponents.LabelValueRow(
                        f_2.j(
                            Modifier,
                            0f,
                            if (index == 0) itemGap else 4f,
                            0f,
                            if (index == 0 && adjustments.size - 1 > 0) 4f else itemGap,
                            5
                        ),
                        entry.label,
                        CurrencyFormatKt.formatPrice(entry.amount, locale, null, composer, 4),
                        null,
                        composer,
                        0,
                        8
                    )
                }
                composer.F()
            }
            h1.q6_2.a(null, 0f, 0L, composer, 0, 7)
            val sgrAmount = cart?.sgrAmount
            // The SGR row and the call after it are drawn only when sgrAmount is non-null, and the
            // value is converted with toInt() before formatting.
            if (sgrAmount == null) {
                composer.N(1166121099)
            } else {
                composer.N(1166121100)
                val sgrValue = sgrAmount.toInt()
                LabelValueComponents.LabelValueRow(
                    f_2.h(Modifier, 0f, itemGap, 1),
                    f3.e_2.c(R.string.orders_label_sgr_short, composer),
                    CurrencyFormatKt.formatPrice(sgrValue, locale, null, composer, 4),
                    LabelValueStyle.Secondary,
                    composer,
                    3078,
                    0
                )
                h1.q6_2.a(null, 0f, 0L, composer, 0, 7)
            }
            composer.F()
            g0.s2_2.a(composer, g_2.g(Modifier, 0f))
            // The estimated total comes from cart.total, not from the subtotal computed above, and
            // shows 0 without a cart.
            LabelValueComponents.LabelValueRow(
                f_2.h(Modifier, 0f, itemGap, 1),
                f3.e_2.c(R.string.orders_label_total_estimated_cost, composer),
                CurrencyFormatKt.formatPrice(cart?.total ?: 0, locale, null, composer, 4),
                LabelValueStyle.Emphasized,
                composer,
                3078,
                0
            )
            composer.L()
            val bottomSpacing = CheckoutScreenKt.SectionSpacing
            g0.s2_2.a(composer, g_2.g(Modifier, bottomSpacing))
            h1.q6_2.a(null, 0f, 0L, composer, 0, 7)
            g0.s2_2.a(composer, g_2.g(Modifier, bottomSpacing))

            // Footer column with the next delivery slot or the checkout button.
            val footerModifier = f_2.h(Modifier, horizontalPadding, 0f, 2)
            val footerMeasurePolicy = g0.v_2.a(g0.e_2.c, alignment, composer, 0)
            val footerKeyHash = composer.z().hashCode()
            val footerLocalMap = composer.C()
            val footerMaterialized = androidx.compose.ui.c_2.c(composer, footerModifier)
            val footerNodeFactory = z2.e_2.a_2.b_6
            if (composer.v() == null) {
                n1.h_2.c()
            }
            composer.t()
            if (composer.o()) {
                composer.w(footerNodeFactory)
            } else {
                composer.D()
            }
            n1.f4_2.a(composer, footerMeasurePolicy, z2.e_2.a_2.g_4)
            n1.f4_2.a(composer, footerLocalMap, z2.e_2.a_2.f_4)
            val footerSetKeyHash = z2.e_2.a_2.j
            if (composer.o() || composer.h() != footerKeyHash) {
                x.q0_2.a(footerKeyHash, composer, footerKeyHash, footerSetKeyHash)
            }
            n1.f4_2.a(composer, footerMaterialized, z2.e_2.a_2.d_4)
            // The slot is shown when the store has a schedule, unless a planned order option with slots exists.
            val store = cart?.store()
            // Shows the next delivery slot when a store exists and OrderStore.scheduleEquals(null,
            // schedule) is false. A planned_order option with non-empty slots overrides this and
            // shows the checkout button. A planned_order option with null or empty slots does not
            // override it.
            if (cart != null && store != null && !OrderStore.scheduleEquals(null, store.deliverySchedule) &&
                !(deliveryOptions.any { it.type == "planned_order" } &&
                    !deliveryOptions.firstOrNull { it.type == "planned_order" }?.slots.isNullOrEmpty())
            ) {
                composer.N(1165635270)
                val storeName = cart.store()!!.displayName
                val slotStore = cart.store()!!
                // The current time is converted with ComposableSections.toStoreTime. When that
                // yields null, the first schedule entry is used without any time comparison.
                val now = ZonedDateTime.now()
                val storeNow = ComposableSections.toStoreTime(now)
                val schedule = slotStore.deliverySchedule
                val nextSlot = if (storeNow != null) {
                    // Looks for today's entry that still has an interval containing the current
                    // time or starting after it. At 14:00 with intervals 10–12 and 16–18, today
                    // matches because 16–18 starts later.
                    val today = schedule.firstOrNull { day ->
                        day.first.toLocalDate() == storeNow.toLocalDate() &&
                            day.second.any { interval ->
                                interval.containsTime(storeNow.toLocalTime()) ||
                                    interval.startsAfter(storeNow.toLocalTime())
                            }
                    }
                    // From the matched day, picks the first interval that contains or follows the
                    // current time. In the example above, 10–12 is skipped and 16–18 is chosen.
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
                    // When nothing remains today, takes the first later day with at least one
                    // interval and its first interval. If no such day exists, nextSlot is null.
                    currentSlot ?: schedule.firstOrNull { day -> day.first.isAfter(storeNow) && day.second.isNotEmpty() }
                        ?.let { day -> Pair(day.first, day.second.firstOrNull()) }
                } else {
                    // The interval half of the pair is null when that first day has no intervals,
                    // and the whole pair is null when the schedule is empty.
                    schedule.firstOrNull()?.let { day -> Pair(day.first, day.second.firstOrNull()) }
                }
                CheckoutScreenKt.NextDeliverySlot(null, storeName, nextSlot, composer, 0)
                composer.F()
            } else {
                composer.N(1166029962)
                val keyboardController = composer.P(a3.h2_2.p_3)
                val focusManager = composer.P(a3.h2_2.i_4)
                // The button text is the orders_cart_checkout string filled with the formatted
                // total, for example the total 1300 formatted for the locale.
                val checkoutLabel = f3.e_2.d(
                    R.string.orders_cart_checkout,
                    arrayOf<Any>(CurrencyFormatKt.formatPrice(cart?.total ?: 0, locale, null, composer, 4)),
                    composer
                )
                val checkoutEnabled = !viewState.checkoutDisabled
                // `or` evaluates all three calls, unlike `||`, so composer.M and composer.m run
                // for every input on every pass.
                val checkoutChanged = composer.M(keyboardController) or composer.m(focusManager) or composer.M(onAction)
                var checkoutAction = composer.h()
                if (checkoutChanged || checkoutAction == emptyValue) {
                    checkoutAction = CheckoutClickAction(keyboardController, focusManager, onAction)
                    composer.G(checkoutAction)
                }
                Buttons.PrimaryButton(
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
                composer.F()
            }
            composer.L()
            composer.L()
            // requiresTerms starts false and is set only inside the terms block, the first time
            // composer.h() there returns Composer.Empty.
            var requiresTerms = false
            if (viewState.showAddressDialog) {
                composer.N(1496152403)
                val address = cart?.address
                val addressSelectChanged = composer.M(onAction)
                var addressSelectAction = composer.h()
                if (addressSelectChanged || addressSelectAction == emptyValue) {
                    addressSelectAction = AddressSelectAction(onAction)
                    composer.G(addressSelectAction)
                }
                val addressDismissChanged = composer.M(onAction)
                var addressDismissAction = composer.h()
                if (addressDismissChanged || addressDismissAction == emptyValue) {
                    addressDismissAction = ValidityOrEventAction(onAction, 1)
                    composer.G(addressDismissAction)
                }
                CartAddressDialogKt.CartAddressDialog(
                    address,
                    addressSelectAction as (Any?) -> Unit,
                    addressDismissAction as () -> Unit,
                    composer,
                    0
                )
            } else {
                composer.N(1466695428)
            }
            composer.F()
            if (viewState.showTerms) {
                composer.N(1496495480)
                // Terms start checked when an item or a selected offer requires them.
                var termsPreselected = composer.h()
                // An item needing terms sets the flag without checking offers. Otherwise, only a
                // selected offer whose offer requires terms sets it. No cart, or no such item or
                // offer, leaves it false.
                if (termsPreselected == emptyValue) {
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
                    composer.G(termsPreselected)
                }
                // The stored value is cast to Boolean. Whatever composer.h() returned on later
                // passes is used as is, without rechecking items or offers.
                val termsChecked = termsPreselected as Boolean
                val termsToggleChanged = composer.M(onAction)
                var termsToggleAction = composer.h()
                if (termsToggleChanged || termsToggleAction == emptyValue) {
                    termsToggleAction = TouchOrTextDispatcher(1, onAction)
                    composer.G(termsToggleAction)
                }
                val termsLinkChanged = composer.M(onAction)
                var termsLinkAction = composer.h()
                if (termsLinkChanged || termsLinkAction == emptyValue) {
                    termsLinkAction = TermsLinkAction(onAction)
                    composer.G(termsLinkAction)
                }
                val termsDismissChanged = composer.M(onAction)
                var termsDismissAction = composer.h()
                if (termsDismissChanged || termsDismissAction == emptyValue) {
                    termsDismissAction = ModeSwitchAction(1, onAction)
                    composer.G(termsDismissAction)
                }
                CheckoutScreenKt.TermsSection(
                    termsChecked,
                    termsToggleAction as (Any?) -> Unit,
                    termsLinkAction as (Any?, Any?) -> Unit,
                    termsDismissAction as () -> Unit,
                    composer,
                    6
                )
                // vendor_name is added only for a non-blank vendor name, so a blank or missing
                // name sends the event with an empty property map.
                val eventProperties = LinkedHashMap<String, String>()
                var vendorName = cart?.store()?.vendorName
                if (vendorName.isNullOrBlank()) {
                    vendorName = null
                }
                if (vendorName != null) {
                    eventProperties["vendor_name"] = vendorName
                }
                // The event name is a fixed string, and it is passed along with the property map
                // each time the terms branch runs.
                AnalyticsTracker.TrackEvent("Order Terms & Conditions", eventProperties, composer, 6, 0)
            } else {
                composer.N(1466695428)
            }
            composer.F()
        } else {
            composer.y()
        }
        return Unit
    }
}
