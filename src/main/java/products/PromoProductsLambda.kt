/*
 * Fetches banner products from the private API at a URL built from the endpoint and the current
 * language name, passing 1 and 5.
 */
package products

import app.banner2.ApiEndpoint

class PromoProductsLambda(private val remoteSource: ProductsRemoteDataSource, private val label: ApiEndpoint) {

    suspend operator fun invoke() = remoteSource.run {
        val url = label.buildUrl(languagesInteractor.getCurrentLanguage().languageName)
        privateApiService.getBannerProducts(url, 1, 5)
    }
}
