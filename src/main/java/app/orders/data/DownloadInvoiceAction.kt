/*
 * Asks the orders API to send the order email for the given id, tagged with the current language
 * name.
 */
package app.orders.data

class DownloadInvoiceAction internal constructor(
    private val dataSource: OrdersRemoteDataSource,
    private val invoiceId: Long,
) {
    suspend operator fun invoke() = dataSource.apiService.sendOrderEmail(
        languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
        orderId = invoiceId,
    )
}
