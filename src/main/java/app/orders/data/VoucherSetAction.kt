/*
 * Applies a voucher code to a cart through the private API as a no-argument suspend function,
 * returning the raw network response, whose DTO type matches VoucherResultAction's input.
 */
package app.orders.data

import ro.ixnenia.bringo.orders.data.cart.CartVoucherResponseDto

import ro.ixnenia.bringo.orders.data.OrdersApiError

import network.result.NetworkResponse

class VoucherSetAction internal constructor(
    private val dataSource: CartRemoteDataSource,
    private val cartId: Long,
    private val voucherCode: String,
) : suspend () -> NetworkResponse<CartVoucherResponseDto, OrdersApiError> {
    override suspend operator fun invoke() = dataSource.privateApiService.addVoucher(
        languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
        cartId = cartId,
        voucherCode = voucherCode,
    )
}
