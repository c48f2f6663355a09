/*
 * Fetches delivery settings from the orders API, localized by the current language's name.
 */
package app.orders.data

internal class DeliverySettingsLambda(
    private val remoteDataSource: OrdersRemoteDataSource,
) {

    suspend operator fun invoke() =
        remoteDataSource.apiService
            .getDeliverySettings(
                languageIsoCode = remoteDataSource.languagesInteractor.getCurrentLanguage().languageName,
            )

}
