/*
 * Snapshot of the current address screen: address, loading flag and error.
 */
package addresses

import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.addresses.data.AddressBo

data class CurrentAddressViewState(
    val currentAddress: AddressBo? = null,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
) {
    companion object {
        /**
         * Starting value of CurrentAddressViewModel.state.
         */
        val EMPTY = CurrentAddressViewState()
    }
}
