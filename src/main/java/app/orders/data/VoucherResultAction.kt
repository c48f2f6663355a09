/*
 * Converts a voucher response DTO into its business object through the data source's mapper,
 * returning null for a null response instead of mapping it.
 */
package app.orders.data

import ro.ixnenia.bringo.orders.data.cart.CartVoucherResponseDto
import app.cart.mapping.CartVoucherResponseBo

class VoucherResultAction internal constructor(
    private val dataSource: CartRemoteDataSource,
) : suspend (CartVoucherResponseDto?) -> CartVoucherResponseBo? {
    override suspend operator fun invoke(
        response: CartVoucherResponseDto?,
    ) = when (response) {
        null -> null
        else -> dataSource.cartVoucherBoMapper.map(response)
    }
}
