/*
 * Sends a cart's allow-call setting to the private API as a no-argument suspend function, passing
 * count as allowCall.
 */
package app.orders.data

import ro.ixnenia.bringo.orders.data.order.OrderDto

import ro.ixnenia.bringo.orders.data.OrdersApiError

import network.result.NetworkResponse

class AllowCallAction internal constructor(
    private val dataSource: CartRemoteDataSource,
    private val cartId: Long,
    private val count: Int,
) : suspend () -> NetworkResponse<OrderDto, OrdersApiError> {
    /**
     * The current language is read on each invocation, so a later language change applies to the
     * next call.
     */
    override suspend operator fun invoke() = dataSource.privateApiService.updateCustomerContact(
        languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
        cartId = cartId,
        allowCall = count,
    )
}
