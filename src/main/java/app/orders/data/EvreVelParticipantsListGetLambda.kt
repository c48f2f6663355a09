package app.orders.data

import mapper.list.asListMapper
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

internal class EvreVelParticipantsListGetLambda(
    private val dataSource: CartRemoteDataSource
) {
    public suspend operator fun invoke(response: AppPagedResponse<*>?): List<*> {
        // A null response or missing embedded list maps to an empty list, not an error.
        val embedded = response?.getEmbedded() ?: emptyList<Any>()
        return dataSource.cartParticipantMapper.asListMapper().invoke(embedded).toList()
    }
}
