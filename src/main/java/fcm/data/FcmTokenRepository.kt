/*
 * Registers an FCM token with the logged-in account and records the outcome in shared preferences.
 * sendRegistrationToServer skips the work when the cached token matches, wasn't refreshed and was
 * already accepted. Otherwise it runs a retried flow around saveToken, then stores the token, the
 * version code and a sent flag that the next call reads back.
 */
package fcm.data

import account.core.AccountDataSource
import app.core.errors.ErrorInfo
import app.resource.AppDispatchers
import app.resource.Result
import app.util3.ActivityUtils
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

internal class FcmTokenRepository @Inject constructor(
    val localDataSource: FcmTokenLocalDataSource,
    remoteDataSource: FcmTokenRemoteDataSource,
    loggedUserAccountInteractorProvider: Provider<AccountDataSource?>,
    private val dispatchers: AppDispatchers
) {
    private val loggedUserAccountProvider = loggedUserAccountInteractorProvider

    private val registrationState: RegistrationState = RegistrationState.Idle

    suspend fun sendRegistrationToServer(fcmToken: String, isTokenRefreshed: Boolean): Boolean {
        // Returns early only when all three conditions hold. A refreshed token, or a cache from
        // another app version, always reaches the server call.
        if (fcmToken == localDataSource.getFcmToken()
            && !isTokenRefreshed
            && localDataSource.isTokenSentToServer()
        ) return true

        val operation = flow {
            if (registrationState !is RegistrationState.Idle) throw NoWhenBranchMatchedException()

            val account = loggedUserAccountProvider.get()
            // With no logged-in account the result carries code 23001, which the checks below turn
            // into false without retrying.
            val saveToken = if (account == null) {
                Result.error(ErrorInfo.Custom(23001, null))
            } else {
                account.saveToken(fcmToken)
            }

            // Counts as success only when the account echoes back the same token. A success
            // carrying a different string throws and is retried.
            if (saveToken is Result.AddressResultSuccess<*> && fcmToken == saveToken.data) {
                emit(true)
            } else if (saveToken is Result.ResultError<*> && saveToken.error.code == 23001) {
                emit(false)
            } else {
                // Any other result throws and is retried with backoff; the catch below turns a last
                // failure into false.
                throw Exception("syncing failed. retry needed")
            }
        }.flowOn(dispatchers.io)
            .retryWhen { _, attempt ->
                if (attempt < 3) {
                    // The delay doubles per attempt: 500, 1000 and 2000 ms for attempts 0 to 2.
                    // That allows four tries before attempt 3 stops retrying.
                    delay((500 * 2f.pow(attempt.toInt())).toLong())
                    true
                } else
                    false
            }.catch {
                // After the retries run out, the last exception becomes false instead of
                // propagating.
                emit(false)
            }

        val newFcmToken = operation.firstOrNull() ?: false

        when (fcmToken) {
            null -> {
                localDataSource.sharedPrefsManager.remove("fcm_token")
                localDataSource.sharedPrefsManager.remove("fcm_app_version")
            }
            else -> {
                // Stores the token and version code even when registration failed. The next call's
                // early return then depends on the sent flag.
                localDataSource.sharedPrefsManager
                    .preferences
                    .edit()
                    .putString(
                        "fcm_token",
                        fcmToken
                    )
                    .apply()

                localDataSource.sharedPrefsManager
                    .preferences
                    .edit()
                    .putLong(
                        "fcm_app_version",
                        ActivityUtils.getAppVersionCode(
                            localDataSource.context
                        )
                    )
                    .apply()
            }
        }


        // A false here makes the next call with the same token contact the server again.
        localDataSource.sharedPrefsManager
            .preferences
            .edit()
            .putBoolean(
                "fcm_token_sent_to_server",
                newFcmToken
            )
            .apply()

        return newFcmToken
    }
}
