/*
 * Acts only on a Result.Success from checkout. It removes the sent cart's locally stored notes,
 * collect number and bags, starts a purchase event when order details are present, and then
 * navigates to the completion screen for orderId. Any other result does nothing.
 */
package app.orders.data

import android.net.Uri
import app.orders.mapping.OrderBo
import app.resource.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CheckoutCompleteCollector(
    private val owner: CheckoutViewModel,
    private val localCartId: String,
    private val vendorInfo: OrderBo?,
    private val orderId: Long,
    private val vendorName: String?,
    private val cartItems: List<CartItem>,
) : FlowCollector<Result<OrderBo?>> {
    override suspend fun emit(result: Result<OrderBo?>) {
        if (result is Result.Success) {
            // drop the per-cart extras stored locally for the sent cart
            owner.cartRepository.localDataSource.sharedPrefsManager.also {
                it.remove("cart_notes_$localCartId")
                it.remove("cart_collect_num_$localCartId")
                it.remove("cart_collect_bags_$localCartId")
            }

            val order = vendorInfo
            if (order != null) {
                // The coroutine runs in a new scope with its own SupervisorJob on the main
                // dispatcher, so it is not a child of the collecting coroutine.
                CoroutineScope(SupervisorJob() + owner.dispatchers.main).launch {
                    PurchaseEventSender(
                        context = owner.context,
                        order = order,
                        cartItems = cartItems
                    )
                }
            }

            val coreNamePart = vendorName?.takeIf {
                it.isNotBlank()
            }
            // For example, vendorName "Fresh & Co" becomes "&vendorName=Fresh%20%26%20Co", while a
            // null or blank name adds nothing to the route.
            val coreName = if (coreNamePart == null) "" else "&vendorName=${Uri.encode(coreNamePart)}"

            owner.navigate(
                "carts/cart/checkout/complete?orderId=$orderId$coreName"
            ) {
                popUpTo(it) { inclusive = true }
            }
        }
    }
}
