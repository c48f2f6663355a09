/*
 * Sealed set of user intents that the order screen sends as UiEvents, each carrying only the ids
 * or values its handler needs, such as order ids, store slugs or review input.
 */
package app.orders.ui

import app.ui.lazylist.UiEvent
import com.google.android.gms.maps.model.LatLng

sealed class OrderScreenIntent : UiEvent() {
    /**
     * Unlike the other singletons this is a plain object, so its toString is the default
     * class-and-hash form rather than its name.
     */
    object NoAction : OrderScreenIntent()
    /**
     * phoneNumber may be null, so handlers must cope with a missing number.
     */
    data class CallSupport(val phoneNumber: String?) : OrderScreenIntent()
    data object OpenShopper : OrderScreenIntent()
    data object OpenChat : OrderScreenIntent()
    data object RequestReorder : OrderScreenIntent()
    data object ConfirmReorder : OrderScreenIntent()
    data object DiscardRequestReorder : OrderScreenIntent()
    data class ConfirmPickup(val orderId: Long) : OrderScreenIntent()
    data object InitOnlinePayment : OrderScreenIntent()
    data class CancelOrder(val orderId: Long) : OrderScreenIntent()
    data class ShowQRCode(val data: String) : OrderScreenIntent()
    /**
     * label is optional, and destination alone fixes the target.
     */
    data class ShowDirectionsTo(val destination: LatLng, val label: String?) : OrderScreenIntent()
    data class OpenStore(
        val storeSlug: String,
        val storeName: String,
        val vendorName: String?
    ) : OrderScreenIntent()

    data class OpenProduct(val storeSlug: String, val productId: Long) : OrderScreenIntent()
    data class AddReviewRequest(val orderId: Long) : OrderScreenIntent()
    data object GetReviews : OrderScreenIntent()
    data object AppReviewRequestShown : OrderScreenIntent()
    /**
     * dontShowAgain carries the choice the user made when dismissing the validation error.
     */
    data class ValidationErrorDismissed(val dontShowAgain: Boolean) : OrderScreenIntent()
    data object ReviewAlertDismissed : OrderScreenIntent()
    data object DownloadInvoice : OrderScreenIntent()
    data class MarkServiceUserAllocatedDisplayedAlert(val orderId: Long) : OrderScreenIntent()
    data class ShowChangesSummary(val orderId: Long) : OrderScreenIntent()
    data class SendReview(val stars: Int, val comment: String) : OrderScreenIntent()
}
