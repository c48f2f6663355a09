/*
 * Coordinates account and profile operations between a remote API and a local profile store.
 * Network calls go through remoteDataSource.networkRequestExecutor.execute, which takes a request
 * lambda and a mapper and yields a Result that is Loading, AddressResultSuccess or ResultError.
 * Login-style flows (updateAccount, connectSocial, reloadAfterVerification) pass their token
 * Result to handleAuthResult. handleAuthResult stores the token, refetches and validates the
 * profile through forceRemoteUpdateLocalProfile, saves it again with the login method, and then
 * starts loyalty and address refreshes in a detached scope. Local profile writes run on the local
 * source's io dispatcher.
 */
package account2

import account.profileupdate.ProfileUpdateParams
import app.addresses.AddressesInteractor
import app.core.errors.ErrorInfo
import app.paging.BearerToken
import app.resource.AppDispatchers
import app.resource.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loyalty.interactor.LoyaltyInteractor
import account.auth2.SignUpParams
import userprofile.UserProfileBoImpl
import userprofile.UserProfileLocalDataSource
import ro.ixnenia.bringo.account.data.profile.saveUserProfile

/**
 * The class has no mutable fields, so everything persistent lives in localProfileDataSource and
 * tokenManager.
 */
class ProfileRepository(
    val remoteDataSource: AccountRemoteDataSourceDeps,
    private val localProfileDataSource: UserProfileLocalDataSource,
    private val loyaltyInteractor: LoyaltyInteractor,
    private val addressesInteractor: AddressesInteractor,
    private val tokenManager: BearerToken.TokenManager,
    private val dispatchers: AppDispatchers,
) {
    /**
     * Emits the stored profile, or null, as it changes, with upstream collection on the local
     * source's io dispatcher; distinctUntilChanged drops consecutive equal emissions, so saving an
     * equal profile again does not re-emit.
     */
    fun observeLocalProfile(): Flow<UserProfileBoImpl?> {
        val source = localProfileDataSource
        return source.observeProfile()
            .flowOn(source.dispatchers.io)
            .distinctUntilChanged()
    }

    /** The contact-form topics: Loading first, then the result of one request. */
    fun getContactTopics(): Flow<Result<List<String>?>> = flow { ContactTopicsListFlowFn(this@ProfileRepository)(this) }

    /**
     * Fetches and maps the profile, then lets persistProfileLocally decide whether to store it;
     * Loading and error Results pass through unchanged.
     */
    suspend fun forceRemoteUpdateLocalProfile(): Result<UserProfileBoImpl?> {
        val result = remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.getProfile() },
            { remoteDataSource.getProfileMapped(it) },
        )
        return persistProfileLocally(result)
    }

    /**
     * Follows the same path as forceRemoteUpdateLocalProfile, but the request is the patch built
     * by PatchProfileFn from params, so the returned profile is what gets stored.
     */
    suspend fun pushProfileUpdate(params: ProfileUpdateParams): Result<UserProfileBoImpl?> {
        val result = remoteDataSource.networkRequestExecutor.execute(
            { PatchProfileFn(remoteDataSource, params)() },
            { remoteDataSource.getProfileMapped(it) },
        )
        return persistProfileLocally(result)
    }

    suspend fun createAccount(
        email: String,
        password: String,
        newPassword: String,
        deviceId: String,
    ): Result<UserProfileBoImpl?> {
        // Loading becomes Result.loading(null) and any error becomes code 56009; a successful but
        // null token also gives 56009.
        val response = remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.publicApiService.login(email, password, deviceId) },
            { it },
        )
        val token = when (response) {
            is Result.Loading<*> -> return Result.loading(null)
            is Result.AddressResultSuccess<*> -> response.data
            is Result.ResultError<*> -> return Result.error(ErrorInfo.Custom.Coded(56009))
        }
        if (token == null) {
            return Result.error(ErrorInfo.Custom.Coded(56009))
        }
        // firstOrNull yields null both when the flow ends without emitting and when the first
        // emitted profile is null; either case returns 56012.
        observeLocalProfile().firstOrNull()
            ?: return Result.error(ErrorInfo.Custom.Coded(56012))

        // The login token is only checked for null here, and the final Result is that of the
        // password update.
        return pushProfileUpdate(ProfileUpdateParams(password = newPassword))
    }

    suspend fun setPushEnabled(enabled: Boolean) {
        // The shared cleanup clears the stored profile first and then deletes the token.
        val clearAccountState: suspend () -> Unit = {
            localProfileDataSource.clear()
            tokenManager.deleteToken()
        }
        // The remote call is skipped when enabled is set; only the local state is cleared
        if (enabled) {
            clearAccountState()
            return
        }
        // The token is read before any clearing so that the logout request can carry it.
        val token = tokenManager.getBearerToken()
        remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.publicApiService.logout(token) },
            { it },
        )
        // The Result of the logout request is discarded, so the cleanup runs whether the request
        // succeeded or failed.
        clearAccountState()
    }

    suspend fun connectSocial(fields: SocialConnectResultData): Result<UserProfileBoImpl?> {
        // A Facebook login with a blank email first looks up the email with the access token.
        if (fields.platform == SocialProvider.Facebook.INSTANCE && fields.email.isBlank()) {
            val accessToken = fields.accessToken
            val emailResult = remoteDataSource.networkRequestExecutor.execute(
                { remoteDataSource.publicApiService.getSocialAccount(accessToken) },
                { response -> response?.email?.email },
            )
            if (emailResult is Result.AddressResultSuccess<*> && !emailResult.data.isNullOrBlank()) {
                // The email is written into the caller's fields object, which is then sent on to
                // socialAuthLambda.
                fields.email = emailResult.data!!
            } else {
                // A failed lookup or a blank email returns 56011 with fields attached as data.
                return Result.error(ErrorInfo.Custom.Coded(56011, data = fields))
            }
        }
        val result = remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.socialAuthLambda(fields) },
            { it },
        )
        return handleAuthResult(result, fields.platform)
    }

    suspend fun patchProfileCompleted(
        token: String,
        newPassword: String,
    ): Result<UserProfileBoImpl?> {
        // The profile is fetched with the given token, not the stored one, and neither result in
        // this method is stored locally.
        val response = remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.getProfileWithBearer(token) },
            { remoteDataSource.getProfileMapped(it) },
        )
        if (response is Result.Loading<*>) return response
        // takeIf turns any non-success into null, so an error and a success with null data both
        // return 56010.
        val current = response.takeIf { it is Result.AddressResultSuccess<*> }?.data
            ?: return Result.error(ErrorInfo.Custom.Coded(56010))
        // The patch resends the current email, names, phone and marketing flag along with the new
        // password.
        val patch = ProfileUpdateParams(
            email = current.email,
            firstName = current.firstName,
            lastName = current.lastName,
            internationalPhoneNumber = current.phoneNumber,
            password = newPassword,
            acceptMarketingPolicy = current.acceptMarketingPolicy,
        )
        return remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.updateProfileLambda(token, patch) },
            { remoteDataSource.getProfileMapped(it) },
        )
    }

    suspend fun updateContact(fields: SignUpParams): Result<UserProfileBoImpl?> {
        val response = remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.publicApiService.updateContact(fields.email, fields.password1, fields.firstName, fields.lastName, fields.acceptMarketingPolicy) },
            { remoteDataSource.getProfileMapped(it) },
        )
        // Loading or an error from the contact update is returned as is.
        if (response !is Result.AddressResultSuccess<*>) return response
        // The recaptcha token goes in the deviceId position of updateAccount's login call.
        val result = updateAccount(fields.email, fields.password1, fields.recaptchaToken)
        return when (result) {
            is Result.Loading, is Result.AddressResultSuccess -> result
            is Result.ResultError -> {
                val code = result.error.code
                // Codes 56006 and 56007 come from persistProfileLocally and are kept; any other
                // code, for example a failed login, collapses to 56003.
                if (code == 56006 || code == 56007) result else Result.error(ErrorInfo.Custom.Coded(56003))
            }
        }
    }

    suspend fun updateAccount(email: String, password: String, deviceId: String): Result<UserProfileBoImpl?> {
        val result = remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.publicApiService.login(email, password, deviceId) },
            { it },
        )
        return handleAuthResult(result, SocialProvider.App.INSTANCE)
    }

    suspend fun handleAuthResult(result: Result<BearerToken?>, loginMethod: SocialProvider): Result<UserProfileBoImpl?> {
        val token = when (result) {
            is Result.Loading -> return Result.loading(null)
            is Result.AddressResultSuccess -> result.data!!
            is Result.ResultError -> return Result.error(result.error)
        }
        // The token is stored before the profile refetch runs.
        tokenManager.updateToken(token)

        val profileResult = forceRemoteUpdateLocalProfile()
        val profile = when (profileResult) {
            is Result.Loading -> return profileResult
            is Result.AddressResultSuccess -> profileResult.data?.copy(authPlatformProvider = loginMethod)
            is Result.ResultError -> {
                val code = profileResult.error.code
                return if (code == 56006 || code == 56007) {
                    profileResult
                } else {
                    // Errors other than the disabled and anonymous codes are reported as 56002.
                    Result.error(ErrorInfo.Custom.Coded(56002))
                }
            }
        }
        // The profile is stored a second time here because the copy now carries loginMethod, which
        // the store inside forceRemoteUpdateLocalProfile lacked.
        if (profile != null) {
            val source = localProfileDataSource
            withContext(source.dispatchers.io) {
                saveUserProfile(source, profile)
            }
            // Follow-up work runs detached from the caller
            CoroutineScope(SupervisorJob() + dispatchers.io).launch {
                loyaltyInteractor.syncAccountLoyalty()
                addressesInteractor.refresh()
            }
        }
        // The result is a success even when the fetched profile data was null.
        return Result.success(profile)
    }

    suspend fun reloadAfterVerification(email: String, code: String): Result<BearerToken?> {
        val result = remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.publicApiService.verify(email, code) },
            { it },
        )
        if (result is Result.AddressResultSuccess<*>) {
            // The outcome of handleAuthResult is ignored, but its side effects, storing the token
            // and saving the profile, still take place.
            handleAuthResult(result, SocialProvider.App.INSTANCE)
        }
        // The verification result is returned, not the outcome of the login handling
        return result
    }

    /**
     * Only a success is inspected, and its data is expected to be non-null. The enabled check
     * comes first, so a profile that is both disabled and anonymous returns 56006. The profile is
     * saved only when both checks pass; otherwise nothing is stored and the error replaces the
     * success.
     */
    private suspend fun persistProfileLocally(response: Result<UserProfileBoImpl?>): Result<UserProfileBoImpl?> {
        if (response is Result.AddressResultSuccess) {
            val profile = response.data!!
            if (!profile.enabled) {
                return Result.error(ErrorInfo.Custom.Coded(56006))
            }
            if (profile.anonymous) {
                return Result.error(ErrorInfo.Custom.Coded(56007))
            }
            val source = localProfileDataSource
            withContext(source.dispatchers.io) {
                saveUserProfile(source, profile)
            }
        }
        return response
    }
}
