/*
 * Loads product data through the remote data source's request executor and maps it to business
 * objects. Each fetch hands the executor a loading lambda and a mapping lambda and gets back a
 * Result. mapProductResponse takes an already received JSON object instead, parses it with Moshi
 * as a variant and its product field as a product, and joins the two.
 */
package products

import app.banner.BannerProduct
import app.banner2.ApiEndpoint
import app.core.errors.ErrorInfo
import app.pricing.ProductBo
import app.pricing.ProductDtoMapper
import app.pricing.ProductVariantBo
import app.pricing.ProductVariantMapper
import app.resource.Result
import com.squareup.moshi.Moshi
import org.json.JSONObject
import ro.ixnenia.bringo.products.data.product.ProductDto
import ro.ixnenia.bringo.products.data.product.ProductVariantDto

class ProductsRepository(
    val remoteDataSource: ProductsRemoteDataSource,
    private val moshi: Moshi,
    val productMapper: ProductDtoMapper,
    val productVariantMapper : ProductVariantMapper
) {

    /**
     * Loads one product of a store (its grouped items) and maps it; a failed call gives an error
     * Result.
     */
    suspend fun getProductFlow(storeSlug: String, productId: Long): Result<ProductBo?> =
        remoteDataSource.networkRequestExecutor.execute(
            { ProductDetailStep(remoteDataSource, storeSlug, productId).load() },
            { dto: ProductDto? -> ProductMapper(remoteDataSource).map(dto) },
        )

    /**
     * Loads the sponsored banners of a product list (the endpoint builds their link) with the
     * products each one shows.
     */
    suspend fun getPromoProducts(productListType: ApiEndpoint): Result<List<BannerProduct>> =
        remoteDataSource.networkRequestExecutor.execute(
            {
                // The current language name goes into the endpoint URL; both other arguments are
                // passed as null.
                val language = remoteDataSource.languagesInteractor.getCurrentLanguage().languageName
                remoteDataSource.privateApiService.getBannerProducts(productListType.buildUrl(language), null, null)
            },
            { response -> PromoBannerMapper(remoteDataSource)(response).toList() },
        )

    /**
     * Only a variant that fails to parse gives an error Result; a missing or bad product only
     * drops its promotion pricing.
     */
    suspend fun mapProductResponse(jsonObject: JSONObject, showPersonalizedPrices: Boolean) : Result<ProductVariantBo> {
        val productVariantResult = runCatching {
            moshi.adapter(ProductVariantDto::class.java).fromJson(jsonObject.toString())
        }
        val productDtoResult = runCatching {
            // Without a product object the parser gets an empty string; runCatching turns any
            // thrown parse failure into a null product.
            moshi.adapter(ProductDto::class.java).fromJson(jsonObject.optJSONObject("product")?.toString() ?: "")
        }
        val productVariantDto = productVariantResult.getOrNull() ?: return Result.error(ErrorInfo.Unknown())
        val newPrice = productVariantMapper.map(productVariantDto, showPersonalizedPrices)
        val product = productDtoResult.getOrNull()?.let { productDto -> productMapper.mapProduct(productDto, null, null) }
        // Stays null when no product was parsed.
        newPrice.loyaltyPromoDiscountFunc = product?.promotionPricing
        return Result.AddressResultSuccess(newPrice)
    }
}
