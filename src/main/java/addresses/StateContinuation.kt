/*
 * Builds a CurrentAddressViewState from the combined values, passing any error through the view
 * model's handleError.
 */
package addresses

import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.addresses.data.AddressBo

class StateContinuation(private val viewModel: CurrentAddressViewModel) {
    suspend operator fun invoke(
        currentAddress: AddressBo?,
        loading: Boolean,
        error: ErrorInfo<*>?
    ): CurrentAddressViewState {
        // A null error skips handleError. Otherwise the state carries whatever handleError
        // returns, which may be null.
        val resolvedError = error?.let { viewModel.handleError(it) }
        return CurrentAddressViewState(
            currentAddress = currentAddress,
            loading = loading,
            error = resolvedError
        )
    }
}
