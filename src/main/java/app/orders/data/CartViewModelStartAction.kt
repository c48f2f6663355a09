/*
 * Feeds every localCartId value of the given CartViewModel into a CartViewModelStartCollector when
 * invoked.
 */
package app.orders.data

import kotlinx.coroutines.CoroutineScope

class CartViewModelStartAction(
    private val owner: CartViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) =
        owner.localCartId.collect(CartViewModelStartCollector(owner))
}
