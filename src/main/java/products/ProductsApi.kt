/*
 * Retrofit interface for product endpoints: reading, adding and removing wishlist items under a
 * language path segment, and paged product and banner-product fetches against URLs the caller
 * supplies. Every call is a suspend function whose NetworkResponse is typed with its body and
 * ProductsApiError.
 */
package products

import network.result.NetworkResponse
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import ro.ixnenia.bringo.products.data.ProductsApiError
import ro.ixnenia.bringo.products.data.banner.BannerProductsResponse
import ro.ixnenia.bringo.products.data.favourites.FavouriteProductDto
import ro.ixnenia.bringo.products.data.favourites.FavouriteProductResponseDto
import ro.ixnenia.bringo.products.data.product.ProductDto
import ro.ixnenia.bringo.products.data.product.ProductSearchPagedResponse

interface ProductsApi {

    @GET("shop-api/v3/{lang}/account/wishlists/products")
    suspend fun getWishlistProducts(
        @Path("lang") languageIsoCode: String,
    ): NetworkResponse<List<FavouriteProductDto>, ProductsApiError>

    @DELETE("shop-api/v3/{lang}/wishlists/items/{favouriteId}")
    suspend fun removeWishlistItem(
        @Path("lang") languageIsoCode: String,
        @Path("favouriteId") favouriteId: Long,
    ): NetworkResponse<Unit, ProductsApiError>

    /**
     * Sends the product id as a form field named product; FormUrlEncoded is required for Field
     * parameters.
     */
    @FormUrlEncoded
    @POST("shop-api/v3/{lang}/wishlists/items")
    suspend fun addWishlistItem(
        @Path("lang") languageIsoCode: String,
        @Field("product") productId: Long,
    ): NetworkResponse<FavouriteProductResponseDto, ProductsApiError>

    /**
     * The Url argument replaces the base URL, whether it is absolute or relative. A null page or
     * limit leaves that query parameter out.
     */
    @GET
    suspend fun searchProducts(
        @Url pageUrl: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): NetworkResponse<ProductSearchPagedResponse<ProductDto>, ProductsApiError>

    /**
     * Same paging query shape as searchProducts, but the body is decoded as
     * BannerProductsResponse.
     */
    @GET
    suspend fun getBannerProducts(
        @Url pageUrl: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): NetworkResponse<BannerProductsResponse, ProductsApiError>
}
