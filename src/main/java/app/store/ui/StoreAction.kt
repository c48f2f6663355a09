package app.store.ui

import app.ui.lazylist.UiEvent

/**
 * The actions of the store home screen.
 */
sealed class StoreAction : UiEvent() {

    /** Opens the product search of a store. */
    data class OpenSearch(
        val storeId: Long,
        val mainStoreId: Long,
        val vendorId: Long?,
        val storeName: String,
        val storeSlug: String,
        val vendorName: String?,
    ) : StoreAction()

    /** Opens the info page of a store. */
    data class ShowInfo(val storeSlug: String) : StoreAction()

    /** Opens the home of another store. */
    data class OpenStore(val storeSlug: String, val mainStoreId: Long) : StoreAction()

    /** The flash-cart info has been shown once. */
    data object FlashCartInfoShown : StoreAction()
}
