/*
 * Builds the parts of the loyalty benefits lists in Compose: the top bars, the active/completed
 * tabs, the deeds grid, an experience card, the surprises card and a button that knows about
 * loading. A tap either changes state owned by the caller (the selected tab, whether the date
 * sheet is open) or becomes a UiEvent, mostly a Destination, handed to the caller's onAction. Grid
 * items report through sellableItemEvent, which turns a bare item into a detail event and an
 * (item, quantity, Context) triple into a purchase.
 */
package app.loyalty.ui

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import app.loyalty.bo.ItemSellableBo
import app.loyalty.bo.LoyaltyCardBo
import app.loyalty.bo.LoyaltyProgramBo
import app.loyalty.ui2.BuyExperienceConfirmAction
import app.loyalty.ui2.ItemDetailsAction
import app.loyalty.ui2.showEmptyList
import app.ui.components2.FilterButton
import app.ui.components2.PrimaryButton
import app.ui.lazylist.UiEvent
import components.AppTopBar
import ro.ixnenia.bringo.ma.R

/** The top bar of a benefits list: back, the title, and an info button (SectionInfo). */
@Composable
private fun BenefitsTopBar(@StringRes title: Int, onAction: (UiEvent) -> Unit) {
    // The Box stacks the info button over AppTopBar, and align(CenterEnd) pins it to the right
    // edge without changing the bar's own layout.
    Box(Modifier.fillMaxWidth()) {
        AppTopBar(title = { Text(text = stringResource(title)) }, onBack = { onAction(UiEvent.Back) })
        // All three section bars send the same Destination.SectionInfo; the event carries no
        // section or title.
        IconButton(onClick = { onAction(Destination.SectionInfo) }, modifier = Modifier.align(Alignment.CenterEnd)) {
            Icon(Icons.Outlined.Info, contentDescription = null)
        }
    }
}

/**
 * The three section bars differ only in their title resource; back and info behave the same in
 * each.
 */
@Composable
fun DeedsTopBar(onAction: (UiEvent) -> Unit) = BenefitsTopBar(R.string.loyalty_benefits_section_deeds, onAction)

@Composable
fun ExperiencesListHeader(onAction: (UiEvent) -> Unit) = BenefitsTopBar(R.string.loyalty_benefits_section_experiences, onAction)

@Composable
fun SurprisesTopBar(onAction: (UiEvent) -> Unit) = BenefitsTopBar(R.string.loyalty_benefits_section_surprises, onAction)

/** The active / completed tab buttons of the deeds and experiences lists. */
@Composable
private fun BenefitsTabs(tab: MutableState<LoyaltyTab>) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
        FilterButton(Modifier.weight(1f), stringResource(R.string.loyalty_tab_active), tab.value == LoyaltyTab.ACTIVE) {
            tab.value = LoyaltyTab.ACTIVE
        }
        Spacer(Modifier.width(12.dp))
        // This button is lit whenever the tab is anything but ACTIVE, so exactly one of the two
        // buttons is always shown as selected.
        FilterButton(Modifier.weight(1f), stringResource(R.string.loyalty_tab_completed), tab.value != LoyaltyTab.ACTIVE) {
            tab.value = LoyaltyTab.COMPLETED
        }
    }
}

/**
 * What DeedItem reports: the item itself opens its detail, a (item, quantity, context) triple asks
 * to buy that quantity ("item" purchase, confirmed first by the screen).
 */
internal fun sellableItemEvent(
    value: Any?,
    onAction: (UiEvent) -> Unit,
    detail: (Long) -> UiEvent,
    @StringRes confirmRes: Int,
    @StringRes completedRes: Int,
) {
    // The when has no else branch, so a value that is neither an ItemSellableBo nor a Triple is
    // dropped and no event is sent.
    when (value) {
        is ItemSellableBo -> onAction(detail(value.id))
        is Triple<*, *, *> -> {
            // The parts are cast without checks, so a triple not ordered as (ItemSellableBo, Int,
            // Context) throws ClassCastException here.
            val item = value.first as ItemSellableBo
            val quantity = value.second as Int
            val context = value.third as Context
            // Both messages are resolved now with the reporting Context. The confirm text gets the
            // total price: an item of 150 points bought 3 times formats confirmRes with 450.
            onAction(
                Destination.ItemBuy(
                    "item", item.id, quantity,
                    context.getString(confirmRes, item.priceInPoints * quantity),
                    context.getString(completedRes)
                )
            )
        }
    }
}

/** The deeds list: tabs, then a grid of the deeds of the chosen tab (each tab keeps its scroll). */
@Composable
fun DeedsListContent(
    state: BenefitsViewState,
    onAction: (UiEvent) -> Unit,
    deeds: List<ItemSellableBo>?,
    deedsState: MutableState<LoyaltyTab>,
    activeGridState: LazyGridState,
    historyGridState: LazyGridState,
) {
    Column(Modifier.fillMaxSize()) {
        BenefitsTabs(deedsState)
        // deeds is shown as given, without filtering by tab, so the caller must pass the list that
        // matches deedsState; null draws only the tabs. Adaptive(320.dp) fits as many columns as
        // the width allows. On a 700dp-wide column, the 20dp side paddings leave 660dp, which
        // holds two columns with the 16dp gap; three would need 992dp.
        deeds?.let { items ->
            LazyVerticalGrid(
                columns = GridCells.Adaptive(320.dp),
                modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                state = if (deedsState.value == LoyaltyTab.ACTIVE) activeGridState else historyGridState,
                contentPadding = PaddingValues(vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // VouchersListItem returns a block that runs at once in this item's
                // LazyGridItemScope, and whatever the item reports is passed on as it.
                itemsIndexed(items) { _, item ->
                    VouchersListItem(state, item, deedsState.value == LoyaltyTab.ACTIVE) {
                        // Deeds open DeedDetailOpen, and a bought quantity is worded with the
                        // donate confirm and completed messages.
                        sellableItemEvent(it, onAction, { id -> Destination.DeedDetailOpen(id) },
                            R.string.loyalty_donate_confirm_message, R.string.loyalty_donate_completed_message)
                    }.invoke(this)
                }
            }
        }
    }
}

/**
 * An experience of the list: its name, end date, the chances bought, and its buy button (confirmed
 * first, ItemBuy); a tap elsewhere opens its details (ExperienceDetailOpen).
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ExperienceListItem(item: ItemSellableBo, bought: Int, onAction: (UiEvent) -> Unit) {
    // LocalContext can only be read during composition, so the Context is taken here and handed to
    // the buy action for later use.
    val context = LocalContext.current
    // ItemDetailsAction and BuyExperienceConfirmAction serve as click lambdas through casts to ()
    // -> Unit, so each must implement Function0 or the cast throws while composing.
    Card(Modifier.fillMaxWidth().clickable(onClick = ItemDetailsAction(onAction, item) as () -> Unit)) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = item.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Text(text = stringResource(R.string.loyalty_valid_until, item.endsAt), style = MaterialTheme.typography.bodySmall)
            if (bought > 0) ChancesAccumulatedText(bought, item)()
            // Buying stays enabled only while the item is available now and bought is under
            // maxUsagePerCustomer. With a limit of 3, the third purchase turns the button off.
            PrimaryButton(
                text = stringResource(R.string.loyalty_experience_buy_for, item.priceInPoints),
                enabled = item.isAvailableNow && bought < item.maxUsagePerCustomer,
                onClick = BuyExperienceConfirmAction(onAction, item, context) as () -> Unit,
            )
        }
    }
}

/** A surprise card: its title (searchKey), then its content. */
@Composable
fun SurpriseCardContent(state: Boolean, content: @Composable () -> Unit, currentLocation: Int, searchKey: String) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // An empty searchKey leaves the card without a title.
        if (searchKey.isNotEmpty()) {
            Text(text = searchKey, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        }
        // With state false, only the title is drawn.
        if (state) {
            content()
        }
    }
}

/**
 * The surprises: the birthday present program and its points. Without a birthday the user can add
 * one (date picker sheet, BirthdayAdd); with one the gift is described.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun SurprisesListContent(
    state: BenefitsViewState,
    onAction: (UiEvent) -> Unit,
    datePickerState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    dialogSelectedProgramState: MutableState<LoyaltyCardBo?>,
    birthdayProgram: LoyaltyProgramBo?,
) {
    Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        if (birthdayProgram != null) {
            Card(Modifier.fillMaxWidth()) {
                SurpriseCardContent(true, {
                    // A null birthday offers the date sheet instead of the gift text, and the
                    // points line below shows in both cases.
                    if (state.birthday == null) {
                        Text(text = stringResource(R.string.loyalty_benefits_bday_add_description), style = MaterialTheme.typography.bodyMedium)
                        PrimaryButton(
                            modifier = Modifier.padding(top = 12.dp),
                            text = stringResource(R.string.loyalty_benefits_bday_add_action),
                            onClick = { datePickerState.value = true },
                        )
                    } else {
                        Text(text = stringResource(R.string.loyalty_benefits_bday_gift_description), style = MaterialTheme.typography.bodyMedium)
                    }
                    // The programme's birthday points.
                    BirthdayPointsText(birthdayProgram.numberOfPoints)()
                }, 0, stringResource(R.string.loyalty_benefits_bday_title))
            }
        }
    }
    // This check sits outside the card, so the sheet follows datePickerState alone, even when
    // birthdayProgram is null.
    if (datePickerState.value) {
        // Selectable years run from 1900 to eighteen years before the current year, so a later
        // birth year cannot be picked.
        val pickerState = androidx.compose.material3.rememberDatePickerState(yearRange = 1900..java.time.Year.now().value - 18)
        // Dismissing the sheet only clears the flag; no event is sent.
        androidx.compose.material3.ModalBottomSheet(onDismissRequest = { datePickerState.value = false }) {
            // The sheet closes before the result is looked at, and only a non-null time becomes
            // BirthdayAdd; a null result closes the sheet with no event.
            with(BirthdayPickerSheet(pickerState, state) { time ->
                datePickerState.value = false
                if (time != null) onAction(Destination.BirthdayAdd(time))
            }) { Content() }
        }
    }
}

/** The save button of a sheet: a progress stands in for the label while loading. */
@Composable
fun VoucherActionButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
) {
    // While loading, the progress replaces the button, so nothing can be clicked. The progress
    // gets the caller's modifier plus 8dp padding, but not fillMaxWidth.
    if (loading) {
        androidx.compose.material3.CircularProgressIndicator(modifier.padding(8.dp))
    } else {
        PrimaryButton(modifier = modifier.fillMaxWidth(), enabled = enabled, text = text, onClick = onClick)
    }
}
