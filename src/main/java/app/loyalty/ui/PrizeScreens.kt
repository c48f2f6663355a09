/*
 * Draws the detail screen for one loyalty experience from the activity-scoped BenefitsViewModel
 * state. PrizeRoute collects that state and hands it to PrizeContent, which finds the experience
 * by id and counts how many times it was bought. PrizeDetails then renders it, using a compact or
 * wide layout depending on the window width class. A buy tap emits an ItemBuy event, which
 * PrizeRoute parks in a pending holder for BuyConfirmDialog instead of submitting it. Every other
 * event goes straight to the view model.
 */
package app.loyalty.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import analytics.ScreenTracker
import app.core.errors.ErrorInfo
import app.languages.LanguageStore
import app.loyalty.BenefitsViewModel
import app.loyalty.BenefitsViewState
import app.loyalty.bo.ItemSellableBo
import app.ui.components.ScrollableBox
import app.ui.components2.ImageGallery
import app.ui.lazylist.UiEvent
import app.util3.findActivity
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R

@Composable
 fun PrizeTitle(@DrawableRes icon: Int, text: String) {
    // The text takes weight(1f), so it fills the width left after the 24dp icon and wraps there
    // rather than pushing the icon off the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalContentColor.current,
        )
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp, end = 8.dp),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun PrizeRoute(
    experienceId: Long,
    navDestinations: Map<Class<out NavDestination>, @JvmSuppressWildcards NavDestination>
) {
    ScreenTracker.TrackScreen("Prize")
    val activity = LocalContext.current.findActivity()
    // Passing the activity as the owner scopes the view model to the activity's ViewModelStore, so
    // screens using the same owner share one instance and its state.
    val viewModel = hiltViewModel<BenefitsViewModel>(activity as ViewModelStoreOwner)
    val uiState by viewModel.state.collectAsState()
    // Holds a buy request waiting for confirmation, with null meaning none; remember keeps it
    // across recompositions, and BuyConfirmDialog receives it together with submitAction.
    val pendingAction = remember { mutableStateOf<Destination.ItemBuy?>(null) }
    BuyConfirmDialog(pendingAction, viewModel::submitAction)
    PrizeContent(
        uiState,
        experienceId,
        uiState.loading,
        uiState.error,
        onEvent = { event -> if (event is Destination.ItemBuy) pendingAction.value = event else viewModel.submitAction(event) }
    )
}

@Composable
fun PrizeContent(
    uiState: BenefitsViewState,
    experienceId: Long,
    pullEnabled: Boolean,
    error: ErrorInfo<*>?,
    onEvent: (UiEvent) -> Unit
) {
    // Keyed on the whole state, so the lookup reruns on any state change; active experiences are
    // searched first, so an id present in both lists resolves to the active one, and a missing id
    // gives null.
    val experience = remember(uiState) {
        uiState.experiencesActive?.firstOrNull { it.id == experienceId }
            ?: uiState.experiencesHistory?.firstOrNull { it.id == experienceId }
    }
    val usageCount = remember(uiState.itemsBought) {
        // Looks under the "product" key, then by experience id, and falls back to 0; for example,
        // {"product": {42: 1}} with id 42 gives 1.
        uiState.itemsBought?.get("product")?.get(experienceId) ?: 0
    }
    ErrorSnackbar(error, onEvent)
    ScrollableBox(
        topAppBar = {
            PrizeTopBar(onEvent)
        },
        isLoading = pullEnabled,
    ) {
        PrizeDetails(experience, usageCount, onEvent)
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun PrizeItem(e: ItemSellableBo) {
    // The locale is read here but its value is not used.
    LanguageStore.languageStore.current.value.locale
    val activity = LocalContext.current.findActivity()
    // calculateWindowSizeClass needs an Activity; without one the class is null, which is not
    // Compact, so the wide row is used.
    val windowSizeClass = if (activity != null) {
        calculateWindowSizeClass(activity)
    } else {
        null
    }
    val widthSizeClass = windowSizeClass?.widthSizeClass
    if (widthSizeClass == WindowWidthSizeClass.Compact) {
        PrizeRowCompact(e)
    } else {
        PrizeRowWide(e)
    }
}

@Composable
fun PrizeRowCompact(e: ItemSellableBo) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        ImageGallery(images = e.images, aspectRatio = 2.4f)
        // The extra 12dp gap before the name is added only when there are zero or one images.
        if (e.images.size <= 1) {
            Spacer(Modifier.height(12.dp))
        }
        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = e.name,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}


@Composable
fun PrizeRowWide(e: ItemSellableBo) {
    Row(
        Modifier.fillMaxWidth(),
    ) {
        // Both children have weight 1, but fill = false lets the gallery take less than its half
        // of the width; its height is capped at 500dp.
        Box(
            modifier = Modifier
                .padding(start = 20.dp)
                .weight(1f, fill = false)
                .heightIn(max = 500.dp)
        ) {
            ImageGallery(images = e.images, aspectRatio = 2.4f)
        }
        Spacer(Modifier.width(20.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp),
        ) {
            Text(
                text = e.name,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
    // The divider is emitted after the row, so it appears only in the wide layout, under the whole
    // row.
    HorizontalDivider()
}

/**
 * The top bar reuses the experiences list header and forwards the same event callback.
 */
@Composable
fun PrizeTopBar(onEvent: (UiEvent) -> Unit) = ExperiencesListHeader(onEvent)

/**
 * The experience: its images and name, dates, winners, description and, while the user may still
 * buy it (usageCount below maxUsagePerCustomer), the buy button (an "item" ItemBuy of one).
 */
@Composable
fun PrizeDetails(experience: ItemSellableBo?, usageCount: Int, onEvent: (UiEvent) -> Unit) {
    // An experience that was not found renders nothing below the top bar.
    if (experience == null) return
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth()) {
        PrizeItem(experience)
        Spacer(Modifier.height(12.dp))
        // Start and end strings are joined with a spaced hyphen, exactly as stored.
        PrizeTitle(R.drawable.loyalty_ic_calendar, experience.startsAt + " - " + experience.endsAt)
        if (experience.winners > 0) {
            Spacer(Modifier.height(12.dp))
            // The winner count both selects the plural form and fills the format argument.
            PrizeTitle(R.drawable.loyalty_ic_user, androidx.compose.ui.res.pluralStringResource(R.plurals.loyalty_winners, experience.winners, experience.winners))
        }
        Spacer(Modifier.height(12.dp))
        Text(text = experience.description, modifier = Modifier.padding(horizontal = 20.dp), style = MaterialTheme.typography.bodyMedium)
        // Both conditions must hold; with maxUsagePerCustomer 1, a count of 0 shows the button and
        // a count of 1 hides it.
        if (experience.isAvailableNow && usageCount < experience.maxUsagePerCustomer) {
            Spacer(Modifier.height(20.dp))
            app.ui.components2.PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                text = androidx.compose.ui.res.stringResource(R.string.loyalty_experience_buy_for, experience.priceInPoints.toString()),
                onClick = {
                    onEvent(
                        Destination.ItemBuy(
                            "item", experience.id, 1,
                            context.getString(R.string.loyalty_buy_experience_confirm_message, experience.priceInPoints),
                            context.getString(R.string.loyalty_buy_experience_completed_message)
                        )
                    )
                },
            )
        }
    }
}
