/*
 * Groups the product API services, language lookup, request executor and mappers that the
 * repository and its helper steps read as public fields.
 */
package products

import app.banner.BannerMapper
import app.languages.LanguagesInteractor
import app.paging.NetworkRequestExecutor
import app.pricing.ProductDtoMapper

class ProductsRemoteDataSource(
    val apiService: ProductsApi2,
    val privateApiService: ProductsApi,
    val languagesInteractor: LanguagesInteractor,
    val networkRequestExecutor: NetworkRequestExecutor,
    val productMapper: ProductDtoMapper,
    val bannerMapper: BannerMapper
) {

}
