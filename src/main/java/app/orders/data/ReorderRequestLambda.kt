/*
 * Decides whether a past order can be reordered. If a cart already exists for the store region, or
 * no store serves the selected address, it sets an info message instead of reordering.
 */
package app.orders.data

import app.orders.mapping.OrderBo
import app.resource.Result
import app.util3.ActivityUtils
import kotlinx.coroutines.flow.firstOrNull
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.ma.R

class ReorderRequestLambda(
    private val orderViewModel: OrderViewModel,
    private val orderBo: OrderBo,
) {

    suspend fun run() {
        val cartRepository = orderViewModel.cartRepository
        val storeRegionId = orderBo.storeRegionId
        val userId = orderViewModel.accountInteractor.refreshUser()
        // A null user id is looked up as 0L.
        val cartId = cartRepository.findCartId(null, storeRegionId, userId ?: 0L)
        // If a cart already exists for this region, the method stops here with the confirmation
        // message.
        if (cartId != null) {
            orderViewModel.infoMessage.value =
                ActivityUtils.getString(orderViewModel.context, R.string.orders_reorder_confirmation_message)
            return
        }
        // Suspends until the first successful, error-free selected address arrives; if the flow
        // ends without one, nothing happens.
        val result = orderViewModel.addressesInteractor.get().observeSelectedAddress()
            .firstOrNull { ReorderResultFilter(it) } ?: return
        val storesInteractor = orderViewModel.storesInteractor.get()
        val latitude = result.data!!.latitude
        val longitude = result.data!!.longitude
        if (storesInteractor.findStoreAt(latitude, longitude, orderBo.storeRegionId)) {
            orderViewModel.reorder(orderBo)
        } else {
            orderViewModel.infoMessage.value =
                ActivityUtils.getString(orderViewModel.context, R.string.orders_reorder_warning_address)
        }
    }

    object ReorderResultFilter {

        /**
         * Accepts only AddressResultSuccess results whose errorDetails is null.
         */
        operator fun invoke(result: Result<AddressBo>): Boolean =
            result is Result.AddressResultSuccess && result.errorDetails == null
    }
}
