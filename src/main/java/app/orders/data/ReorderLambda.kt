/*
 * Sends a reorder request for one order id through the orders API, tagged with the current
 * language.
 */
package app.orders.data

class ReorderLambda(private val dataSource: OrdersRemoteDataSource, private val orderId: Long) {
    suspend operator fun invoke(): Any = with(dataSource) {
        val languagesInteractor2 = languagesInteractor
        apiService.reorder(languagesInteractor2.getCurrentLanguage().languageName, orderId)
    }
}
