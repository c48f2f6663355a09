/*
 * Sends cart changes to the server. Each suspend method wraps one API call in a lambda or request
 * object and passes it to the shared network request executor. The inline lambdas read the current
 * language name only when they run, so the request uses the language set at that moment, not when
 * the method was called. Request classes that take this instance, such as
 * PaymentMethodDeleteLambda, reach the API service and language interactor through its public
 * properties.
 */
package app.orders.data

import ro.ixnenia.bringo.orders.data.cart.PointsAsPaymentReq

import app.cart.mapping.CartParticipantMapper
import app.cart.mapping.CartSimpleMapper
import app.cart.mapping.CartVoucherMapper
import app.cart.mapping.PaymentMethodMapper
import app.cart.mapping.EvreVelInviteMapper
import app.cart.mapping.ShippingMethodMapper
import app.di2.BringoApplicationBase
import app.languages.LanguagesInteractor
import app.orders.mapping.OrderMapper
import app.paging.NetworkRequestExecutor
import account.core.AccountInteractor
import ro.ixnenia.bringo.orders.data.cart.CartAddressDto
import ro.ixnenia.bringo.orders.data.cart.CartSampleStateDto

/**
 * Every dependency is a public val because request objects built with this instance read
 * privateApiService and languagesInteractor from it.
 */
class CartRemoteDataSource(
    val context: BringoApplicationBase,
    val privateApiService: CartApi,
    val publicApiService: SelectShippingApi,
    val languagesInteractor: LanguagesInteractor,
    val networkRequestExecutor: NetworkRequestExecutor,
    val orderMapper: OrderMapper,
    val shippingMethodMapper: ShippingMethodMapper,
    val paymentMethodMapper: PaymentMethodMapper,
    val cartParticipantMapper: CartParticipantMapper,
    val cartInviteMapper: EvreVelInviteMapper,
    val cartVoucherBoMapper: CartVoucherMapper,
    val accountInteractor: AccountInteractor,
    val cartSimpleDtoCartSimpleBoMapper: CartSimpleMapper
) {
    /**
     * The request object gets this data source, both addresses and the store id. defaultAddress
     * may be null. Here, as in every method of this class, the second argument to execute is an
     * empty lambda.
     */
    suspend fun updateCartAddresses(
        storeId: Long,
        address: CartAddressDto,
        defaultAddress: CartAddressDto?
    ) = networkRequestExecutor.execute(
        CartAddressesSetLambda(
            this,
            address,
            defaultAddress,
            storeId,
        ),
        { },
    )

    /**
     * Deletion goes through DeleteCartFunction, built with this instance and the method id, rather
     * than through an inline API call.
     */
    suspend fun deletePaymentMethod(methodId: Long) = networkRequestExecutor.execute(DeleteCartFunction(this, methodId), { })

    /** Adds the payment method (by code) to the cart, with the amount it may charge. */
    suspend fun updateOrderPaymentMethod(cartId: Long, code: String, chargeLimit: Int?) = networkRequestExecutor.execute(
        { privateApiService.addPayment(languagesInteractor.getCurrentLanguage().languageName, cartId, code, chargeLimit) },
        { },
    )

    /** Changes the amount the cart's payment may charge. */
    suspend fun updateChargeLimit(orderId: Long, orderPaymentId: Int, chargeLimit: Int?) = networkRequestExecutor.execute(
        { privateApiService.editPayment(languagesInteractor.getCurrentLanguage().languageName, orderId, orderPaymentId, chargeLimit) },
        { },
    )

    /** Pays part of the cart with loyalty points, or stops doing so. */
    suspend fun payWithPoints(cartId: Long, request: PointsAsPaymentReq) = networkRequestExecutor.execute(
        { privateApiService.payWithPoints(languagesInteractor.getCurrentLanguage().languageName, cartId, request) },
        { },
    )

    /** Turns a sample line of the cart on or off. */
    suspend fun updateSampleState(cartId: Long, cartItemId: Long, enabled: Boolean) = networkRequestExecutor.execute(
        { privateApiService.updateSampleItem(languagesInteractor.getCurrentLanguage().languageName, cartId, cartItemId, CartSampleStateDto(enabled)) },
        { },
    )

    /** Whether the store offers a one-click cart; success means eligible. */
    suspend fun loadProductAvailability(storeId: Long) = networkRequestExecutor.execute({ flashCartAvailabilityCheck(storeId) }, { })
}
