/*
 * Asks the private API to add samples to a cart, passing the current language name.
 */
package app.orders.data

/**
 * Refreshes the samples on the cart.
 */
internal class SamplesRefreshLambda(private val dataSource: CartRemoteDataSource, private val cartId: Long) {

    suspend operator fun invoke() =
        dataSource.privateApiService.addSamples(dataSource.languagesInteractor.getCurrentLanguage().languageName, cartId)

}
