/*
 * Holds the previously used addresses screen state: the address list, a loading flag and an
 * optional error.
 */
package addresses

import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.addresses.data.AddressBo

data class PreviouslyUsedAddressesViewState(
    val previouslyUsedAddresses: List<AddressBo> = listOf(),
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
) {
    companion object {
        /**
         * Starting state: an empty list, not loading and no error.
         */
        val DEFAULT = PreviouslyUsedAddressesViewState()
    }
}
