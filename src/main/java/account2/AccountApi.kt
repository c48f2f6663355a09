package account2

import network.result.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ro.ixnenia.bringo.account.data.AccountApiError
import ro.ixnenia.bringo.account.data.FacebookAccountDto
import ro.ixnenia.bringo.account.data.passwordrecovery.RecoveryPinRequest
import ro.ixnenia.bringo.account.data.passwordrecovery.ResponseSecurityCodeDto
import ro.ixnenia.bringo.account.data.profile.UserProfileDto
import ro.ixnenia.bringo.network.auth.BearerTokenDto

/**
 * The account calls that need no signed-in user (publicApiService): sign-in, sign-up, social
 * sign-in, e-mail confirmation, password recovery and the contact form. Calls that carry a token
 * take it as an explicit Authorization header. Failures are typed as AccountApiError.
 */
interface AccountApi {
    @FormUrlEncoded
    @POST("shop-api/v3/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("deviceId") deviceId: String,
    ): NetworkResponse<BearerTokenDto, AccountApiError>

    @FormUrlEncoded
    @POST("shop-api/v3/{lang}/login")
    suspend fun signIn(
        @Field("email") email: String,
        @Path("lang") lang: String,
        @Field("password") password: String,
        @Field("deviceId") deviceID: String,
        @Field("deviceRegId") fcmToken: String,
    ): NetworkResponse<BearerTokenDto, AccountApiError>

    /** Sign-up: creates the account; the caller signs in afterwards. */
    @FormUrlEncoded
    @POST("shop-api/v3/register")
    suspend fun updateContact(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("subscribedToNewsletter") acceptMarketingPolicy: Boolean,
    ): NetworkResponse<UserProfileDto, AccountApiError>

    /** Ends the session of [token] (the access token, sent as it is). */
    @POST("shop-api/v3/logout")
    suspend fun logout(
        @Header("Authorization") token: String?,
    ): NetworkResponse<Unit, AccountApiError>

    @GET("shop-api/v3/{lang}/me")
    suspend fun getProfileWithBearer(
        @Header("Authorization") bearer: String,
        @Path("lang") lang: String,
    ): NetworkResponse<UserProfileDto, AccountApiError>

    @FormUrlEncoded
    @PATCH("shop-api/v3/{lang}/me")
    suspend fun updateUserProfile(
        @Header("Authorization") bearer: String,
        @Path("lang") lang: String,
        @Field("email") email: String,
        @Field("firstName") firstName: String?,
        @Field("lastName") lastName: String?,
        @Field("phoneNumber") internationalPhoneNumber: String?,
        @Field("user[plainPassword]") password: String?,
        @Field("subscribedToNewsletter") acceptMarketingPolicy: Boolean?,
        @Field("deviceRegId") deviceRegId: String,
        @Field("source") deviceModel: String,
    ): NetworkResponse<UserProfileDto, AccountApiError>

    /** Confirms the e-mail address with the code sent at sign-up and signs the user in. */
    @FormUrlEncoded
    @POST("public/v3/email/verify")
    suspend fun verify(
        @Field("email") email: String,
        @Field("code") code: String,
    ): NetworkResponse<BearerTokenDto, AccountApiError>

    /** Checks a security code: the recovery code of [email], or else the signed-in user's SMS code. */
    @FormUrlEncoded
    @POST("public/v3/{lang}/security-code/verify")
    suspend fun verifySecurityCode(
        @Path("lang") lang: String,
        @Field("code") code: String,
        @Field("email") email: String?,
    ): NetworkResponse<BearerTokenDto, AccountApiError>

    @FormUrlEncoded
    @POST("public/v3/{lang}/password-recovery/request")
    suspend fun requestSecurityCode(
        @Field("email") email: String,
        @Path("lang") language: String,
        @Header("X-Recaptcha-Token") recoveryCode: String,
    ): NetworkResponse<ResponseSecurityCodeDto, AccountApiError>

    @POST("public/v3/{lang}/password-recovery/sms/request")
    suspend fun requestPin(
        @Header("X-Recaptcha-Token") phoneNumber: String,
        @Path("lang") language: String,
        @Body recoveryPinRequest: RecoveryPinRequest,
    ): NetworkResponse<ResponseSecurityCodeDto, AccountApiError>

    /** The e-mail recovery code is checked; a valid one signs the user in. */
    @POST("public/v3/{lang}/password-recovery/verify")
    suspend fun validateRecoveryPinEmail(
        @Path("lang") lang: String,
        @Body request: RecoveryPinRequest,
    ): NetworkResponse<BearerTokenDto, AccountApiError>

    /** The SMS recovery PIN is checked; the answer names the account's e-mail. */
    @POST("public/v3/{lang}/password-recovery/sms/verify")
    suspend fun validateRecoveryPinSms(
        @Path("lang") lang: String,
        @Body request: RecoveryPinRequest,
    ): NetworkResponse<ResponseSecurityCodeDto, AccountApiError>

    /** Signs in with a Facebook or Google access token; the account is created on first use. */
    @FormUrlEncoded
    @POST("public/v3/{lang}/social/auth")
    suspend fun socialAppAuth(
        @Path("lang") lang: String,
        @Field("accessToken") accessToken: String,
        @Field("userId") userId: String,
        @Field("email") email: String,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("profilePictureUrl") profilePictureUrl: String?,
        @Field("deviceRegId") deviceRegId: String,
        @Field("source") deviceModel: String,
        @Field("platform") socialPlatform: String,
    ): NetworkResponse<BearerTokenDto, AccountApiError>

    /** The Facebook account behind an access token (its id and e-mail), if one is known. */
    @GET("public/v3/social/facebook")
    suspend fun getSocialAccount(
        @Query("accessToken") accessToken: String,
    ): NetworkResponse<FacebookAccountDto, AccountApiError>

    @GET("public/v3/{lang}/social/facebook")
    suspend fun facebookAccountExists(
        @Header("Authorization") basicAuth: String,
        @Path("lang") lang: String,
        @Query("accessToken") token: String,
    ): NetworkResponse<FacebookAccountDto, AccountApiError>

    /** The topic names of the contact form, in the given language. */
    @GET("public/v3/{lang}/contact/topics")
    suspend fun getContactTopics(
        @Path("lang") lang: String,
    ): NetworkResponse<List<String>, AccountApiError>

    @FormUrlEncoded
    @POST("public/v3/{lang}/contact")
    suspend fun sendMessage(
        @Path("lang") lang: String,
        @Field("fullName") fullName: String,
        @Field("phone") phone: String?,
        @Field("email") email: String,
        @Field("city") city: String?,
        @Field("topic") subject: String,
        @Field("message") message: String,
    ): NetworkResponse<Unit, AccountApiError>
}
