package notifications

import com.clevertap.android.sdk.CleverTapAPI
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import javax.inject.Provider
import kotlinx.coroutines.withContext

/**
 * Handles the FCM token with a CleverTap client on the IO dispatcher.
 */
class RegisterFcmTokenUseCase(
    val cleverTapProvider: Provider<CleverTapAPI>,
    val dispatchers: AppDispatchers,
) : UseCase2<RegisterFcmTokenUseCase.Params>() {
    /**
     * The token is handed to CleverTap, and the work always runs on the IO
     * dispatcher whatever the caller's context.
     */
    override suspend fun execute(params: Params) = withContext(dispatchers.io) {
        cleverTapProvider.get().pushFcmRegistrationId(params.fcmToken, params.register)
        Result.success(Unit)
    }

    /**
     * Input params for the use case
     * @property fcmToken - the FCM token
     * @property register - whether the token should be registered
     */
    data class Params(val fcmToken: String, val register: Boolean)
}
