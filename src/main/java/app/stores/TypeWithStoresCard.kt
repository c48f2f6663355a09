/*
 * Builds the section for one store type: a divider, a header with the store count and a see-all
 * link, a horizontally scrolling row of store cards, then campaign content for the same type.
 * TypeWithStoresCard lays these parts out in order. StoreList backs the row with a LazyRow whose
 * content comes from LazyRowItems and shares one remembered impression set. StoreCard turns a
 * Store into display values and a remembered click that emits OpenStoreDetails. showStoresForType
 * takes a CampaignsProvider from the composition locals and runs its tracking composable.
 */
package app.stores

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.analytics.LocalAnalytics
import composables.LocalComposableInstancesProvider
import app.languages.LanguageStore
import app.store.ui.NavigationEvent
import app.ui.lazylist.UiEvent
import store.Store
import app.stores.screens.CampaignsProvider
import app.store.mapper.StoreGroup
import campaigns.data.Item
import util2.toSystemZone
import java.time.ZonedDateTime
import java.util.LinkedHashSet
import ro.ixnenia.bringo.ma.R

/**
 * Finds CampaignsProvider in the providers map of LocalComposableInstancesProvider and raises an
 * error if it is missing or has another type. The predicate and click are adapted to the
 * provider's untyped parameters by casting each value to Item. A null predicate accepts every
 * value, and a null onClick is passed on as null. The function returned by getCampaignsTracking is
 * invoked at once.
 */
@Composable
fun showStoresForType(
    storeType: String,
    isNew: Boolean,
    predicate: ((Item) -> Boolean)? = remember { AcceptAllPredicate() },
    onClick: ((Item) -> Unit)? = null
) {
    (LocalComposableInstancesProvider.current.providers[CampaignsProvider::class.java] as? CampaignsProvider
        ?: error("Unable to find '${CampaignsProvider::class.java}' provider.")).getCampaignsTracking(
        storeType,
        isNew,
        { predicate?.invoke(it as Item) ?: true },
        onClick?.let { click -> { item: Any? -> click(item as Item) } }
    )()
}

/**
 * Reads each display value from the store, then calls the StoreCard overload that takes them one
 * by one. The logo URL uses the medium cache path and the header uses the large one; either is
 * null when the store has no such image.
 */
@Composable
fun StoreCard(modifier: Modifier, store: Store, callback: (UiEvent) -> Unit) {
    val name = store.name
    val slug = store.slug
    val locale = LanguageStore.languageStore.current.value.locale
    val imageUrl: String? = store.image?.buildUrl("cache/sylius_medium/")
    val headerUrl: String? = store.headerImage?.buildUrl("cache/sylius_large/")
    val forDonations = store.forDonations
    val tags = store.children
    val deliveryTime = store.deliveryTime
    val price = store.shippingPrice
    var hours = store.formatTodayIntervals(locale)
    // When formatTodayIntervals gives null, the hours text becomes the closed label.
    if (hours == null) {
        hours = stringResource(R.string.stores_label_closed)
    }
    val openNow = store.isOpenNow()
    // The interval is looked up for the current time, converted with toSystemZone, and it is read
    // again on each recomposition.
    val interval = store.findInterval(ZonedDateTime.now().toSystemZone())
    val plannedDeliveryActive = store.plannedDeliveryActive
    val price2 = store.fixedPrice
    // The click lambda is remembered per callback and store, so the card gets the same instance
    // across recompositions; it opens the details with rootId, slug, name, type, vendor name and
    // the donations flag.
    StoreCard(
        modifier,
        name,
        slug,
        imageUrl,
        headerUrl,
        forDonations,
        tags,
        deliveryTime,
        price,
        hours,
        openNow,
        interval,
        plannedDeliveryActive,
        price2,
        remember(callback, store) {
            { callback(NavigationEvent.OpenStoreDetails(store.rootId, store.slug, store.name, store.type, store.vendorName, store.forDonations)) }
        }
    )
}

/**
 * Shows the stores in a LazyRow with 20 dp of padding on each side, 8 dp below, and 16 dp between
 * cards.
 */
@Composable
fun StoreList(items: List<Store>, itemWidth: Float, callback: (UiEvent) -> Unit) {
    val analytics = LocalAnalytics.current
    val coroutineScope = rememberCoroutineScope()
    // Ids of stores whose view has already been reported
    val interfaces = remember { LinkedHashSet<Long>() }
    val listState = rememberLazyListState()
    val horizontalPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = 8.dp)
    val horizontalArrangement = spacedBy(16.dp)
    // The item content is rebuilt only when one of these inputs changes. The impression set and
    // coroutine scope are remembered above, so they keep their identity and the ids already
    // reported stay in the set.
    val content = remember(
        items,
        itemWidth,
        callback,
        listState,
        interfaces,
        coroutineScope,
        analytics
    ) {
        LazyRowItems(
            items,
            itemWidth,
            callback,
            listState,
            interfaces,
            coroutineScope,
            analytics
        )
    }
    LazyRow(
        state = listState,
        contentPadding = horizontalPadding,
        horizontalArrangement = horizontalArrangement,
        content = content
    )
}

/**
 * Builds a header row at least 48 dp tall: a bold title, then a bullet and the count when the
 * count is positive, then a half-transparent see-all link.
 */
@Composable
fun SectionHeaderWithAction(
    title: String,
    count: Int,
    onClick: () -> Unit
) {
    val currentEntry = MaterialTheme.typography.titleLarge
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, fontWeight = FontWeight.W700, style = currentEntry)
        if (count > 0) {
            Text(" \u2022 $count", style = currentEntry)
        }
        // The weighted spacer takes the leftover width, which pushes the link to the right edge.
        Spacer(Modifier.weight(1f))
        // The link appears only from three items up; with a count of 2 the header shows the bullet
        // and 2 but no link.
        if (count > 2) {
            val colorContent = LocalContentColor.current.copy(alpha = 0.5f)
            val seeAllStyle = MaterialTheme.typography.bodyLarge
            Text(
                text = stringResource(R.string.stores_see_all),
                modifier = Modifier.clickable(onClick = onClick).padding(10.dp),
                color = colorContent,
                fontWeight = FontWeight.W500,
                style = seeAllStyle
            )
        }
    }
}

/**
 * Stacks one section for a store group: a 4 dp divider at 20% of the on-background color, the
 * header, the store row, and the campaigns for the group's name, with 8 dp gaps between them.
 */
@Composable
fun TypeWithStoresCard(
    type: StoreGroup,
    expanded: Boolean,
    predicate: ((Item) -> Boolean)?,
    onClick: ((Item) -> Unit)?,
    extraSpacing: Float,
    itemWidth: Float,
    callback: (UiEvent) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(
            Modifier
                .height(4.dp)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f),
                    shape = RectangleShape
                )
        )
        Spacer(Modifier.height(8.dp))
        val stores = type.stores
        // The count is the number of stores; the click opens the type by name, and the lambda is
        // remembered per callback and type.
        SectionHeaderWithAction(
            title = type.name,
            count = stores.size,
            onClick = remember(callback, type) { { callback(NavigationEvent.OpenType(type.name)) } }
        )
        Spacer(Modifier.height(8.dp))
        StoreList(items = stores, itemWidth = itemWidth, callback = callback)
        // expanded is passed to showStoresForType as its isNew argument.
        showStoresForType(type.name, expanded, predicate, onClick)

        Spacer(Modifier.height(8.dp))
    }
}
