package app.orders.data

import network.result.NetworkResponse
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.orders.data.OrdersApiError
import ro.ixnenia.bringo.orders.data.cart.CartParticipantDto

/**
 * Fetches the participants of a shared cart (the first page, up to 100 of them) in the current
 * language.
 */
internal class EvreVelParticipantsFetcher(
    private val remoteDataSource: CartRemoteDataSource,
    private val orderId: Long,
) : suspend () -> NetworkResponse<AppPagedResponse<CartParticipantDto>, OrdersApiError> {
    override suspend fun invoke(): NetworkResponse<AppPagedResponse<CartParticipantDto>, OrdersApiError> =
        remoteDataSource.privateApiService.getEvreVelParticipants(
            remoteDataSource.languagesInteractor.getCurrentLanguage().languageName,
            orderId,
            1,
            100,
        )
}
