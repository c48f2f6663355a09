/*
 * Composables for one loyalty deed's details and for an item card whose layout follows the window
 * width. showLoyaltyScreen takes state from an activity-scoped BenefitsViewModel and passes it to
 * showLoyaltyCard, which finds the deed by id and shows it in a scrolling box under a title bar.
 * Card events come back through one callback. Buy events are held for a confirmation dialog, and
 * all other events go to the view model.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.hilt.navigation.compose.hiltViewModel
import app.loyalty.ui2.PointsProgress
import app.languages.LanguageStore
import app.loyalty.BenefitsViewModel
import app.loyalty.BenefitsViewState
import app.loyalty.bo.ItemSellableBo
import compose.navigation.NavDestination
import app.ui.components.ScrollableBox
import app.ui.components2.ImageGallery
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import app.ui.lazylist.UiEvent
import app.util3.ActivityUtils
import ro.ixnenia.bringo.ma.R

@Composable
fun showLoyaltyScreen(itemId: Long, navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    // Precondition: the context must resolve to an activity that is a ViewModelStoreOwner, or the
    // cast fails. Because the model is scoped to that activity, callers using the same owner share
    // one BenefitsViewModel.
    val owner = ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner
    val viewModel: BenefitsViewModel = hiltViewModel(owner)
    val state = viewModel.state.collectAsState().value
    // Holds an intercepted ItemBuy event, or null when none is pending; BuyConfirmDialog receives
    // it together with submitAction.
    val errorState = remember { mutableStateOf<Destination.ItemBuy?>(null) }
    BuyConfirmDialog(errorState, remember(viewModel) { viewModel::submitAction })
    // ItemBuy events are stored in errorState and do not reach the view model, while every other
    // event goes straight to submitAction. remember(viewModel) keeps one lambda across
    // recompositions. state.loading arrives in showLoyaltyCard as enabled and is forwarded there
    // as isLoading.
    showLoyaltyCard(state, itemId, state.loading, remember(viewModel) { { event: UiEvent -> if (event is Destination.ItemBuy) errorState.value = event else viewModel.submitAction(event) } })
}


@Composable
fun showLoyaltyCard(benefits: BenefitsViewState, itemId: Long, enabled: Boolean, onAction: (UiEvent) -> Unit) {
    // Active deeds are searched before history, so an id found in both lists, say 5, resolves to
    // the active entry. Null lists or no match leave benefit null. The lookup reruns only when the
    // state object changes.
    val benefit = remember(benefits) {
        benefits.deedsActive?.firstOrNull {  it.id == itemId }
                ?: benefits.deedsHistory?.firstOrNull { it.id == itemId }
    }
    val ctx = LocalContext.current
    renderDataRequested(benefits.dataRequested, onAction)
    ScrollableBox({ TitleBar(stringResource(R.string.loyalty_deed_details), true, onAction) }, isLoading = enabled) {
        Box { with(LoyaltyScreenContent(benefit, benefits, ctx, onAction)) { invoke() } }
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun showAdaptiveCard(item: ItemSellableBo) {
    // Reading the state subscribes this card to language changes
    LanguageStore.languageStore.current.value.locale
    val activity = ActivityUtils.findActivity(LocalContext.current)
    // Without an activity no size class is computed, so the width stays null and the expanded
    // layout is chosen.
    val windowSizeClass = if (activity == null) null else calculateWindowSizeClass(activity)
    val widthSizeClass = windowSizeClass?.widthSizeClass
    // Only a known compact width gets the stacked layout
    if (widthSizeClass == null || widthSizeClass != WindowWidthSizeClass.Compact) showCardExpanded(item) else showCardCompact(item)
}

@Composable
fun showCardCompact(item: ItemSellableBo) {
    Column(Modifier.fillMaxWidth(1f)) {
        // Only the first image is shown. The images list must not be empty, because subList(0, 1)
        // throws on an empty list.
        ImageGallery(images = item.images.subList(0, 1), aspectRatio = 2.4f)
        Spacer(Modifier.height(12.dp))
        // The Int given to RoundedCornerShape is a percentage of the shape's size, and the tint is
        // the surface colour at 5% alpha.
        Surface(color = MaterialTheme.colorScheme.surface.copy(alpha = 0.05f), modifier = Modifier.padding(horizontal = 20.dp), shape = RoundedCornerShape(15)) {
            PointsProgress(item.boughtNumTotal, item.maxAvailableNum, MaterialTheme.typography.bodySmall)
        }
        Spacer(Modifier.height(8.dp))
        Text(fontSize = 18.sp, fontWeight = FontWeight.Bold, text = item.name, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(horizontal = 20.dp))
        Spacer(Modifier.height(12.dp))
        Text(text = stringResource(R.string.loyalty_valid_until, item.endsAt), style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 20.dp))
    }
}

@Composable
fun showCardExpanded(item: ItemSellableBo) {
    Row(Modifier.fillMaxWidth(1f)) {
        // Both row children have weight 1, but fill = false lets the image be narrower than its
        // half, and widthIn caps it at 500dp. On a 1200dp row the image gets at most 500dp.
        Box(Modifier.padding(start = 20.dp).weight(1f, fill = false).widthIn(max = 500.dp)) {
            ImageGallery(images = item.images.subList(0, 1), aspectRatio = 2.4f)
        }
        Column(Modifier.weight(1f).padding(horizontal = 20.dp)) {
            Text(fontSize = 18.sp, fontWeight = FontWeight.Bold, text = item.name, style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(12.dp))
            Text(text = stringResource(R.string.loyalty_valid_until, item.endsAt), style = MaterialTheme.typography.bodySmall)
        }
    }
    // This spacer and the progress surface are emitted after the Row into the caller's layout, so
    // they appear below it only if the caller stacks its children vertically.
    Spacer(Modifier.height(12.dp))
    Surface(color = MaterialTheme.colorScheme.surface.copy(alpha = 0.05f), modifier = Modifier.padding(horizontal = 20.dp), shape = RoundedCornerShape(15)) {
        PointsProgress(item.boughtNumTotal, item.maxAvailableNum, MaterialTheme.typography.bodySmall)
    }
}
