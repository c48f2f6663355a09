package app.orders.data

internal class GetSalesOrderByPaymentExternalIdLambda(
    private val dataSource: OrdersRemoteDataSource,
    private val paymentExternalId: String
) {
    public suspend operator fun invoke(): Any? {
        return dataSource.apiService.getAccountOrdersByPaymentId(
            acceptLanguage = dataSource.languagesInteractor.getCurrentLanguage().languageName,
            filterField = "equal",
            filterValue = paymentExternalId,
            page = 1,
            perPage = 1
        )
    }
}
