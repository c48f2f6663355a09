package app.orders.data

import app.resource.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ro.ixnenia.bringo.addresses.data.AddressBo

/**
 * The user's current delivery address for the cart. Loading results are skipped; a failed load is
 * reported to the view model's error manager and gives no address.
 */
class CartAddressesState(addresses: Flow<Result<AddressBo?>>, viewModel: CartViewModel) :
        Flow<AddressBo?> by addresses.filter({ it !is Result.Loading<*> }).map({ result ->
            if (result is Result.ResultError<*>) {
                viewModel.errorManager.report(result.error)
            }
            result.data
        })
