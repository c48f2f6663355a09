/*
 * Renders one loyalty promotion as a card, with a stacked layout for compact-width windows and a
 * side-by-side layout otherwise, and wires that card's screen to the activity-wide
 * BenefitsViewModel. PromotionRoute looks the promotion up by id in the view state's sellable
 * vouchers and passes the state to PromotionScaffold, which shows the top bar, the error snackbar
 * and VoucherScreen. Selecting a voucher builds a buy event with buyEvent. The route holds that
 * event for BuyConfirmDialog, and only the dialog's confirmation submits it to the view model.
 * Every other event goes to LoyaltyActionHandler3.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import app.loyalty.bo.PromotionBo
import app.loyalty.BenefitsViewModel
import app.loyalty.BenefitsViewState
import app.loyalty.ui2.SectionTitle
import app.ui.components.Screen
import app.ui.lazylist.UiEvent
import app.ui.components2.ChipText
import app.ui.components2.ImageGallery
import app.util3.ActivityUtils
import compose.navigation.NavDestination
import androidx.hilt.navigation.compose.hiltViewModel
import ro.ixnenia.bringo.ma.R

/**
 * Stacked layout: the image box with its overlays on top, then the text rows below. Each nullable
 * argument that is null drops its whole row, including the spacer above it, so no gaps are left
 * behind.
 */
@Composable
fun PromotionCard(
    promotionBo: PromotionBo,
    validUntil: String?,
    vouchers: Int?,
    voucherState: String?,
    lifeCycle: String?
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The 2.4 aspect ratio is the same one PromotionCardWide uses, so the image has the
            // same shape in both layouts.
            ImageGallery(images = promotionBo.images, aspectRatio = 2.4f)
            // The vendor logo is shown only for the "your_offers" type; if the vendor or its image
            // is null, SectionTitle gets null text.
            if (promotionBo.type == "your_offers") {
                SectionTitle(
                    text = promotionBo.vendor?.image?.buildUrl("cache/sylius_medium/"),
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            vouchers?.let {
                // The chip is formatted from the voucher count, maxUsagePerCustomer and a suffix:
                // a remainingNumTotal of 12.7 truncates to 12 and gives " * 12 ramase", while null
                // gives "". The background is onBackground at half alpha composited over the theme
                // background, so the chip gets a single blended colour instead of letting the
                // gallery show through.
                ChipText(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(20.dp),
                    text = stringResource(
                        R.string.loyalty_vouchers_generated,
                        vouchers,
                        promotionBo.maxUsagePerCustomer,
                        promotionBo.remainingNumTotal?.toInt()?.let { " * $it ramase" } ?: ""
                    ),
                    fontSize = MaterialTheme.typography.labelSmall.fontSize,
                    backgroundColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
                        .compositeOver(MaterialTheme.colorScheme.background)
                )
            }
        }
        Spacer(Modifier.height(20.dp))
        // The explicit 18sp and bold settings take precedence over the size and weight in
        // titleMedium.
        Text(
            text = promotionBo.name,
            modifier = Modifier.padding(horizontal = 20.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        // The vendor name row needs both the "your_offers" type and a non-null vendor name.
        if (promotionBo.type == "your_offers") {
            promotionBo.vendor?.name?.let {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(horizontal = 20.dp)
                )
            }
        }
        validUntil?.let {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.loyalty_valid_until, it),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
        }
        // The label and the state are joined by a colon with no space, for example "<label>:x".
        voucherState?.let {
            Spacer(Modifier.height(8.dp))
            Text(
                text = "${stringResource(R.string.loyalty_voucher_state_used)}:$voucherState",
                style = MaterialTheme.typography.bodyMedium
            )
        }
        lifeCycle?.let {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.loyalty_vouchers_state, lifeCycle),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Same content as PromotionCard, laid out as a Row: the gallery on the left and the text column
 * filling the rest.
 */
@Composable
fun PromotionCardWide(
    promotionBo: PromotionBo,
    validUntil: String?,
    vouchers: Int?,
    voucherState: String?,
    lifeCycle: String?
) {
    Row(Modifier.fillMaxWidth()) {
        // Both children carry weight 1, but the gallery's fill = false lets it be narrower than
        // its share, and widthIn caps its content at 500dp. On wide windows the gallery therefore
        // stops growing while the column still takes its weighted share.
        Box(
            modifier = Modifier
                .padding(start = 20.dp)
                .weight(1f, fill = false)
                .widthIn(max = 500.dp)
        ) {
            ImageGallery(images = promotionBo.images, aspectRatio = 2.4f)
            if (promotionBo.type == "your_offers") {
                // Unlike the stacked card, the logo here gets no extra start padding.
                SectionTitle(text = promotionBo.vendor?.image?.buildUrl("cache/sylius_medium/"))
            }
            vouchers?.let {
                ChipText(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(20.dp),
                    text = stringResource(
                        R.string.loyalty_vouchers_generated,
                        vouchers,
                        promotionBo.maxUsagePerCustomer,
                        promotionBo.remainingNumTotal?.toInt()?.let { " * $it ramase" } ?: ""
                    ),
                    fontSize = MaterialTheme.typography.labelSmall.fontSize,
                    backgroundColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
                        .compositeOver(MaterialTheme.colorScheme.background)
                )
            }
        }
        Column(modifier = Modifier
            .weight(1f)
            .padding(horizontal = 20.dp)) {
            Text(
                text = promotionBo.name,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            if (promotionBo.type == "your_offers") {
                promotionBo.vendor?.name?.let {
                    Spacer(Modifier.height(8.dp))
                    Text(text = it, style = MaterialTheme.typography.bodyMedium)
                }
            }
            validUntil?.let {
                Spacer(Modifier.height(8.dp))
                Text(text = stringResource(R.string.loyalty_valid_until, it), style = MaterialTheme.typography.bodyMedium)
            }
            voucherState?.let {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "${stringResource(R.string.loyalty_voucher_state_used)}:$voucherState",
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            lifeCycle?.let {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.loyalty_vouchers_state, lifeCycle),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Picks PromotionCard or PromotionCardWide from the current window width class and passes the same
 * five arguments through unchanged.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun PromotionAdaptiveCard(
    promotion: PromotionBo,
    validUntil: String?,
    vouchers: Int?,
    voucherState: String?,
    lifeCycle: String?
) {
    val context = LocalContext.current
    // calculateWindowSizeClass needs an Activity, so the composition context is resolved to one
    // first; a null result skips the calculation.
    val windowSizeClass = ActivityUtils.findActivity(context)?.let { activity ->
        calculateWindowSizeClass(activity)
    }
    // Only a compact width gets the stacked layout; unknown sizes fall back to the wide one
    if (windowSizeClass?.widthSizeClass == WindowWidthSizeClass.Compact) {
        PromotionCard(promotion, validUntil, vouchers, voucherState, lifeCycle)
    } else {
        PromotionCardWide(promotion, validUntil, vouchers, voucherState, lifeCycle)
    }
}

/**
 * Entry point for one promotion. promotionId selects the item from the view state; navDestinations
 * is accepted but not read in this function.
 */
@Composable
fun PromotionRoute(promotionId: Long, navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val context = LocalContext.current
    // The view model is scoped to the hosting activity rather than to this destination, so its
    // state is shared with other screens in that activity. The cast requires the context to
    // resolve to an activity that is a ViewModelStoreOwner; otherwise it throws.
    val viewModel: BenefitsViewModel = hiltViewModel(
        viewModelStoreOwner = ActivityUtils.findActivity(context) as ViewModelStoreOwner
    )
    val viewState = viewModel.state.collectAsState()
    // Holds the buy event waiting for confirmation; a non-null value is what BuyConfirmDialog
    // receives, and the confirmed callback forwards the event to submitAction.
    val error = remember {
        mutableStateOf<Destination.ItemBuy?>(null)
    }
    BuyConfirmDialog(error, confirmed = { viewModel.submitAction(it) })
    // Recomputed only when the vouchersSellable reference changes; it is null while that list is
    // null or when no item has the id.
    val promotion = remember(viewState.value.vouchersSellable) {
        viewState.value.vouchersSellable?.find { promotion -> promotion.id == promotionId }
    }
    // ItemBuy events are stored rather than handled, so every purchase goes through the dialog
    // first; any other event goes to a LoyaltyActionHandler3 created for that event.
    PromotionScaffold(
        benefitsViewState = viewState.value,
        promotion = promotion,
        onEvent = { event ->
            if (event is Destination.ItemBuy) error.value = event else LoyaltyActionHandler3(viewModel)(event)
        })
}

@Composable
fun PromotionScaffold(
    benefitsViewState: BenefitsViewState,
    promotion: PromotionBo?,
    onEvent: (UiEvent) -> Unit
) {
    val context = LocalContext.current
    val vouchers = remember(benefitsViewState.userVouchers) {
        benefitsViewState.userVouchers?.count { promotion != null && it.promotion.id == promotion.id } ?: 0
    }
    // The snackbar reads the error from the view state and reports back through the same onEvent
    // callback.
    ErrorSnackbar(benefitsViewState.error, onEvent)

    Screen({ PromotionTopBar(onEvent) }, benefitsViewState.loading) {
        // A null selection is ignored. A non-null one becomes an ItemBuy, built with the
        // composition context because buyEvent resolves its message strings with getString.
        Column { VoucherScreen(
            onVoucherSelected = { selected -> selected?.let { onEvent(buyEvent(it, context)) } },
            benefitsViewState = benefitsViewState,
            promotion = promotion,
            context = context
        ) }
    }
}

/**
 * Reuses VouchersTopBar with an empty title and forwards its events unchanged.
 */
@Composable
fun PromotionTopBar(onEvent: (UiEvent) -> Unit) = VouchersTopBar("", onEvent)

/** Generating a voucher of [promotion] for its points ("promotion" ItemBuy, confirmed by the route first). */
private fun buyEvent(promotion: PromotionBo, context: android.content.Context) = Destination.ItemBuy(
    "promotion", promotion.id, 1,
    context.getString(R.string.loyalty_buy_voucher_confirm_message, promotion.priceInPoints),
    context.getString(R.string.loyalty_buy_voucher_completed_message)
)
