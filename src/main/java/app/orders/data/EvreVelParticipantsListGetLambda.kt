/*
 * Turns one page of cart participant DTOs into business objects, using the data source's
 * participant mapper applied to a whole list.
 */
package app.orders.data

import mapper.list.asListMapper
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.orders.data.cart.CartParticipantDto
import app.cart.mapping.CartParticipantBo

internal class EvreVelParticipantsListGetLambda(
    private val dataSource: CartRemoteDataSource
) : suspend (AppPagedResponse<CartParticipantDto>?) -> List<CartParticipantBo> {
    override suspend fun invoke(response: AppPagedResponse<CartParticipantDto>?): List<CartParticipantBo> {
        // A null response, or missing embedded data or items, yields an empty list, so the mapper
        // never sees null.
        val embedded = response?.getEmbedded()?.items ?: emptyList()
        return dataSource.cartParticipantMapper.asListMapper().invoke(embedded).toList()
    }
}
