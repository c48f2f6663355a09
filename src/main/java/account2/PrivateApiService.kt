package account2

import network.result.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import ro.ixnenia.bringo.account.data.AccountApiError
import ro.ixnenia.bringo.account.data.profile.UserExtendedInfoResponse
import ro.ixnenia.bringo.account.data.profile.UserProfileDto
import ro.ixnenia.bringo.account.data.profileupdate.ProfileUpdateDto

/**
 * The account calls of the signed-in user (privateApiService); the bearer token is added to each
 * request by the HTTP client. Failures are typed as AccountApiError.
 */
interface PrivateApiService {
    @GET("shop-api/v3/{lang}/me")
    suspend fun getProfile(
        @Path("lang") lang: String,
    ): NetworkResponse<UserProfileDto, AccountApiError>

    @PATCH("shop-api/v3/{lang}/me")
    suspend fun updateProfile(
        @Path("lang") lang: String,
        @Body profile: ProfileUpdateDto,
    ): NetworkResponse<UserProfileDto, AccountApiError>

    @GET("shop-api/v3/{lang}/me/extended-info")
    suspend fun getUserExtendedInfo(
        @Path("lang") lang: String,
    ): NetworkResponse<UserExtendedInfoResponse, AccountApiError>

    /** Sends an SMS code to [phone] for the phone-number check; [token] is the reCAPTCHA token. */
    @FormUrlEncoded
    @POST("shop-api/v3/{lang}/me/sms-pin")
    suspend fun sendSmsPinCode(
        @Field("phoneNumber") phone: String,
        @Path("lang") lang: String,
        @Field("email") code: String,
        @Header("X-Recaptcha-Token") token: String,
    ): NetworkResponse<Unit, AccountApiError>

    @DELETE("shop-api/v3/me")
    suspend fun deleteAccount(): NetworkResponse<Unit, AccountApiError>

    /** Asks for an export of the user's data, mailed to [token] (the address given). */
    @FormUrlEncoded
    @POST("shop-api/v3/{lang}/me/data")
    suspend fun downloadUserData(
        @Path("lang") lang: String,
        @Field("email") token: String,
    ): NetworkResponse<Unit, AccountApiError>
}
