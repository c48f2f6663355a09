package app.orders.data

import ro.ixnenia.bringo.orders.data.cart.CartVoucherResponseDto

class VoucherResultAction internal constructor(
    private val dataSource: CartRemoteDataSource,
) {
    /**
     * A null response yields null and never reaches the mapper.
     */
    suspend operator fun invoke(
        response: CartVoucherResponseDto?,
    ) = when (response) {
        null -> null
        else -> dataSource.cartVoucherBoMapper.toVoucherInfo(dto = response)
    }
}
