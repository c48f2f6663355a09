/*
 * Produces a list of orders from a paged result. A success maps the embedded items to orders,
 * while an error or any other result kind yields an empty list rather than failing.
 */
package app.orders.usecase

import app.resource.Result
import app.usecase.UseCase
import java.time.LocalDate
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import app.orders.mapping.OrderBo

class OrderListUseCase() : UseCase<OrderListUseCase.Params, List<OrderBo>>() {

    data class Params(
        val stateQueryType: String? = null,
        val stateQueryValue: String? = null,
        val dateStart: LocalDate? = null,
        val requestExtraDetailsForEachItem: Boolean = false,
        val limit: Int = 0
    )

    override suspend fun doWork(params: Params): List<OrderBo> {
        return fetchOrders()
    }

    private suspend fun fetchOrders(): List<OrderBo> {
        // No source for the order list is set, so fetching fails with a NullPointerException
        val orderListResult: Result<AppPagedResponse<*>> = throw NullPointerException()
        return when (orderListResult) {
            is Result.AddressResultSuccess -> {
                // Each embedded item is cast to OrderBo, so an item of another type throws
                // ClassCastException. Missing data, a missing embedded block or missing items give
                // an empty list.
                return orderListResult.data?.getEmbedded()?.items?.map { it as OrderBo } ?: emptyList()
            }

            is Result.ResultError -> {
                return emptyList()
            }

            else -> emptyList()
        }
    }


}
