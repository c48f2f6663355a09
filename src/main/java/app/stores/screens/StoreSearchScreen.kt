/*
 * Builds the campaign detail column: an optional search field, a divider, then content for the
 * campaign. A campaign with an empty name gets only a scrollable panel. Any other campaign gets a
 * product list from a CheckoutRenderer taken from the composition's provider map, with the
 * campaign panel passed in as a composable slot through itemSection. UI actions leave through
 * action, and list-computed events go to ComputedItemsHandler together with the shared
 * searchBarActive state.
 */
package app.stores.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.LocalAnalytics
import app.banner2.ApiEndpoint
import app.banner2.CheckoutRenderer
import campaign.mapper.Campaign
import composables.LocalComposableInstancesProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import app.ui.panel.PanelKt
import products.ItemsComputed
import app.ui.components2.SearchField
import app.ui.lazylist.UiEvent
import app.util3.ActivityUtils
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.ma.R

/**
 * A null li shows only the divider. storesRenderByKey is handed to the renderer unchanged.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
internal fun StoreSearchScreen(
    li: Campaign?,
    onClick: (Campaign) -> Unit,
    searchBarActive: MutableState<Boolean>,
    storesRenderByKey: Map<*, *>,
    action: (UiEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The field appears only while searchBarActive is true and li has a non-blank name and a
        // destination that is null or "campaign". For example, an active bar with destination
        // "campaign" and name "Sale" shows it, while any other destination hides it.
        if (searchBarActive.value && (li?.destination == null || li.destination == "campaign") && li != null && li.name.isNotBlank()) {
            // Both the modifier click and the last callback call onClick(li). The barcode callback
            // sends SearchByBarcode with parentId when set, otherwise storeId.
            SearchField(
                Modifier
                    .padding(horizontal = 20.dp)
                    .clickable { onClick(li) },
                stringResource(R.string.common_search_products),
                "",
                true,
                false,
                {},
                { action(CampaignDetailAction.SearchByBarcode(li.storeSlug, li.parentId ?: li.storeId)) },
                { onClick(li) },
            )
            Spacer(Modifier.height(12.dp))
        }

        HorizontalDivider()

        val context = LocalContext.current
        val activity = ActivityUtils.findActivity(context)
        // With no activity, windowSize stays null. Since null is not Compact, the panels then use
        // their wide layout.
        val windowSize = if (activity == null) null else calculateWindowSizeClass(activity)
        if (li != null) {
            val name = li.name
            // An empty name selects the panel-only branch. Any other name, including a blank one
            // such as " ", goes to the renderer.
            if (name.isEmpty()) {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(vertical = 16.dp),
                ) {
                    val isEnabled = windowSize?.widthSizeClass != WindowWidthSizeClass.Compact
                    val imageUrl = li.image?.buildUrl("cache/sylius_large/")
                    // This branch runs only when name is empty, so name.ifEmpty { null } is always
                    // null here and only the final click handler is set. The store name and period
                    // fill the text slots.
                    PanelKt.PanelWithOptions(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        isEnabled,
                        imageUrl,
                        li.name,
                        false,
                        li.storeName,
                        li.period,
                        name.ifEmpty { null }?.let { { onClick(li) } },
                        { onClick(li) },
                        currentComposer,
                        0,
                        0,
                    )
                }
            } else {
                val tracker = LocalAnalytics.current
                val scope = rememberCoroutineScope()
                // If no CheckoutRenderer is registered, the screen throws IllegalStateException
                // during composition.
                val renderer = LocalComposableInstancesProvider.current.providers[CheckoutRenderer::class.java] as? CheckoutRenderer
                    ?: throw IllegalStateException("Unable to find '${CheckoutRenderer::class.java}' provider.")
                val endpoint = ApiEndpoint.Campaign(li.storeSlug, li.slug)
                // renderList returns a composable that is invoked at once with the current
                // composer. Each computed-items event is cast to ItemsComputed, so any other event
                // type throws ClassCastException.
                renderer.renderList(
                    endpoint,
                    storesRenderByKey,
                    PaddingValues(vertical = 16.dp),
                    null,
                    { event -> ComputedItemsHandler(scope, searchBarActive, tracker, li)(event as ItemsComputed) },
                    composableLambda(currentComposer, -1096390433, true, itemSection(windowSize, li) {
                        // Store taps become OpenStore, using parentId before storeId as the
                        // barcode action does.
                        action(CampaignDetailAction.OpenStore(it.storeSlug, it.parentId ?: it.storeId, it.storeName, it.typeName, it.vendorName, it.webview))
                    }),
                    currentComposer,
                ).invoke(currentComposer, 0)
            }
        }
    }
}

/** The campaign's panel as the trailing content of its products list. */
private fun itemSection(
    windowSize: androidx.compose.material3.windowsizeclass.WindowSizeClass?,
    li: Campaign,
    onClick: (Campaign) -> Unit,
): @Composable () -> Unit = { ItemImageSection(windowSize, li, onClick) }
