/*
 * Sets a company's billing address on a locally known cart. The company details are mapped to a
 * billing address and sent to the remote source together with the cart's existing shipping
 * address. On success the cart is fetched again, and the remote result is returned either way.
 */
package app.orders.usecase

import app.cart.mapping.BillingAddressMapper
import app.companies.CompanyDetails
import app.core.errors.ErrorInfo
import app.orders.data.CartRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class CompanyBillingSetUseCase(
    val cartRepository: CartRepository,
    val companyBoMapper: BillingAddressMapper,
    val dispatchers: AppDispatchers,
                              ) : UseCase2<CompanyBillingSetUseCase.CompanyBillingSetParams>() {

    data class CompanyBillingSetParams(val localCartId: String, val companyBo: CompanyDetails) {
        override fun toString(): String = "Params(localCartId=$localCartId, companyBo=$companyBo)"
    }

    override suspend fun execute(params: CompanyBillingSetParams): Result<Any?> = withContext(dispatchers.io) {
        val cartId = params.localCartId
        val billingAddress = companyBoMapper.toBillingAddress(params.companyBo)
        // Carts without a shipping address are filtered out here, so the later non-null assertion
        // holds, and a missing cart yields the "no cart available" error.
        val cart = cartRepository.localCarts.value[cartId]?.takeIf {
            it.shippingAddress != null
        }
        val result = cart?.let {
            cartRepository.remoteDataSource.updateCartAddresses(it.id, it.shippingAddress!!, billingAddress)
        } ?: Result.error(ErrorInfo.Message(message = "no cart available"))
        // Only a successful address update triggers the reload. Its outcome is not returned.
        if (result is Result.AddressResultSuccess<*>) {
            cartRepository.cartGet(cartId, null)
        }
        result
    }
}
