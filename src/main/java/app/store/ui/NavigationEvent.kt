package app.store.ui

import app.ui.lazylist.UiEvent

/**
 * Navigation asked for by the stores screens (stores list, store type, store home); the screens'
 * NavigationActionHandler turns each into a route.
 */
sealed class NavigationEvent : UiEvent() {
    /** Open a store's home, or the donation payment page when the store takes donations. */
    data class OpenStoreDetails(
        val mainStoreId: Long,
        val storeSlug: String,
        val storeName: String,
        val storeType: String,
        val vendorName: String?,
        val forDonations: Boolean,
    ) : NavigationEvent()

    /** Open the stores of one type. */
    data class OpenType(val typeSlug: String) : NavigationEvent()

    /** Open the search over the stores shown. */
    data class OpenSearchByType(val source: Int) : NavigationEvent()

    /** Change the delivery address. */
    data object ChangeAddress : NavigationEvent()

    /** Scan a barcode to find a product of the store. */
    data class SearchByBarcode(val storeSlug: String) : NavigationEvent()
}
