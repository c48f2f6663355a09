/*
 * An immutable snapshot of the payment screen; showLeaveScreenAlert and loading come from separate
 * sources.
 */
package payments.viewmodel

import app.core.errors.ErrorInfo

data class OnlinePaymentViewState(
    val url: String,
    val accessToken: String?,
    val title: String?,
    val paymentType: String,
    val vendorName: String?,
    val showLeaveScreenAlert: Boolean,
    val loading: Boolean,
    val error: ErrorInfo<*>?
)
