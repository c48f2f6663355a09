/*
 * Declares Retrofit GET endpoints of the public v3 API. Each takes the language ISO code and the
 * store slug in the path and returns a product wrapped in NetworkResponse, with ProductsApiError
 * as the error type.
 */
package products

import network.result.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import ro.ixnenia.bringo.products.data.ProductsApiError
import ro.ixnenia.bringo.products.data.product.ProductDto

interface ProductsApi2 {

    /**
     * Looks a product up by store slug and product code instead of a numeric id.
     */
    @GET("public/v3/{lang}/products/search-by-store-and-product-code/{storeSlug}/{productCode}")
    suspend fun searchByStoreAndProductCode(
        @Path("lang") languageIsoCode: String,
        @Path("storeSlug") storeSlug: String,
        @Path("productCode") productCode: String
    ): NetworkResponse<ProductDto, ProductsApiError>

    /**
     * The grouped items come back inside a single ProductDto.
     */
    @GET("public/v3/{lang}/stores/{storeSlug}/product/{productId}/grouped-items")
    suspend fun getGroupedItems(
        @Path("lang") languageIsoCode: String,
        @Path("storeSlug") storeSlug: String,
        @Path("productId") productId: Long
    ): NetworkResponse<ProductDto, ProductsApiError>
}
