/*
 * Declares the Retrofit endpoints for a user's billing addresses: create and update send
 * form-encoded fields, while the list, company-information and delete calls use only path and
 * query values. Each call is a suspend function whose result is a NetworkResponse carrying either
 * the body or a CompaniesApiError. Every path starts with a language segment filled from its lang
 * parameter.
 */
package app.companies

import network.result.NetworkResponse
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.companies.data.CompaniesApiError
import ro.ixnenia.bringo.companies.data.CompanyDto
import ro.ixnenia.bringo.companies.data.CompanyInfoResponse

interface CompaniesApi {

    /**
     * Replaces the billing address with the given companyId. Retrofit leaves null field values out
     * of the form body. Both postalCode and postcode are bound to the form key postcode, so the
     * body can hold that key twice, in parameter order.
     */
    @PUT("shop-api/v3/{lang}/account/billing-addresses/{companyId}")
    @FormUrlEncoded
    suspend fun updateBillingAddress(
        @Path("lang") languageIsoCode: String,
        @Path("companyId") companyId: Long,
        @Field("street") street: String,
        @Field("streetNumber") streetNumber: String?,
        @Field("countryCode") countryCode: String,
        @Field("city") city: String,
        @Field("block") block: String?,
        @Field("stair") stair: String?,
        @Field("apartment") apartment: String?,
        @Field("floor") floor: String?,
        @Field("postcode") postalCode: String?,
        @Field("companyType") companyType: String?,
        @Field("company") company: String,
        @Field("fiscalCode") fiscalCode: String,
        @Field("registrationNumber") registrationNumber: String?,
        @Field("bankDetails") bankDetails: String?,
        @Field("bankAccount") bankAccount: String?,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("postcode") postcode: String,
        @Field("provinceCode") provinceCode: String?,
        @Field("type") type: String
    ): NetworkResponse<Unit, CompaniesApiError>

    /**
     * Fetches company details for a free-text identifier; because the identifier goes into the
     * path, Retrofit percent-encodes it.
     */
    @GET("shop-api/v3/{lang}/account/addresses/company-information/{identifier}")
    suspend fun getCompanyInformation(
        @Path("lang") lang: String,
        @Path("identifier") identifier: String
    ): NetworkResponse<CompanyInfoResponse, CompaniesApiError>

    /**
     * Takes the same fields as updateBillingAddress but posts to the collection, and declares
     * provinceCode before postcode; callers that pass arguments by position must follow this
     * order, not the update one.
     */
    @POST("shop-api/v3/{lang}/account/billing-addresses")
    @FormUrlEncoded
    suspend fun createBillingAddress(
        @Path("lang") languageIsoCode: String,
        @Field("street") street: String,
        @Field("streetNumber") streetNumber: String?,
        @Field("countryCode") countryCode: String,
        @Field("city") city: String,
        @Field("block") block: String?,
        @Field("stair") stair: String?,
        @Field("apartment") apartment: String?,
        @Field("floor") floor: String?,
        @Field("postcode") postalCode: String?,
        @Field("companyType") companyType: String?,
        @Field("company") company: String,
        @Field("fiscalCode") fiscalCode: String,
        @Field("registrationNumber") registrationNumber: String?,
        @Field("bankDetails") bankDetails: String?,
        @Field("bankAccount") bankAccount: String?,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("provinceCode") provinceCode: String?,
        @Field("postcode") postcode: String,
        @Field("type") type: String
    ): NetworkResponse<Unit, CompaniesApiError>

    @DELETE("shop-api/v3/{lang}/account/addresses/{id}")
    suspend fun deleteAddress(
        @Path("lang") lang: String,
        @Path("id") id: Long
    ): NetworkResponse<Unit, CompaniesApiError>

    /**
     * Lists addresses filtered by the criteria pair queryType and queryValue, one page at a time;
     * page and limit go into the query string.
     */
    @GET("shop-api/v3/{lang}/account/addresses-v2")
    suspend fun getCompanies(
        @Path("lang") languageIsoCode: String,
        @Query("criteria[type][type]") queryType: String,
        @Query("criteria[type][value]") queryValue: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): NetworkResponse<AppPagedResponse<CompanyDto>, CompaniesApiError>

}
