/*
 * Declares the suspend Retrofit calls that list, create, update and delete the account's addresses
 * under a language path segment. Each call returns a NetworkResponse typed with AddressesApiError
 * for failures.
 */
package addresses

import network.result.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ro.ixnenia.bringo.addresses.data.AddressDto
import ro.ixnenia.bringo.addresses.data.AddressesApiError
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

interface AddressApi {
    @GET("shop-api/v3/{lang}/account/addresses")
    suspend fun getAddresses(
        @Path("lang") languageIsoCode: String,
        @Query("criteria[type][type]") queryType: String?,
        @Query("criteria[type][value]") queryValue: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): NetworkResponse<AppPagedResponse<AddressDto>, AddressesApiError>

    @POST("shop-api/v3/{lang}/account/addresses")
    suspend fun createAddress(
        @Path("lang") languageIsoCode: String,
        @Body address: AddressDto,
    ): NetworkResponse<AddressDto, AddressesApiError>

    /**
     * The update reply has no body, so success carries Unit and no updated address comes back.
     */
    @PUT("shop-api/v3/{lang}/account/addresses/{id}")
    suspend fun updateAddress(
        @Path("lang") languageIsoCode: String,
        @Path("id") addressId: Long,
        @Body updateAddressRequest: AddressDto,
    ): NetworkResponse<Unit, AddressesApiError>

    @DELETE("shop-api/v3/{lang}/account/addresses/{id}")
    suspend fun deleteAddress(
        @Path("lang") languageIsoCode: String,
        @Path("id") addressId: Long,
    ): NetworkResponse<Unit, AddressesApiError>
}
