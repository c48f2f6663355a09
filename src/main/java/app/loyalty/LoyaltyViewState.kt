/*
 * Holds the loyalty home screen state; every field defaults to null or false, and EMPTY is that
 * all-default instance.
 */
package app.loyalty

import app.core.errors.ErrorInfo
import app.loyalty.bo.AskedVendorBo
import app.loyalty.bo.UserLoyaltyCardBo

data class LoyaltyViewState(
    val cards: List<UserLoyaltyCardBo>? = null,
    val vendorsAsked: List<AskedVendorBo>? = null,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
) {
    companion object {
        val EMPTY = LoyaltyViewState()
    }
}
