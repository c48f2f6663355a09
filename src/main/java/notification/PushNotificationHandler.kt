/*
 * Implements FcmInteractor on top of the FCM token repository and the registration use case.
 * register submits a registration request whose results, with nulls removed, are what
 * registrationFlow exposes. getDeviceRegistrationId reads the locally stored token.
 * extractDeepLink runs the injected parser providers over an incoming push Bundle and returns the
 * sound of the first notification of known type.
 */
package notification

import android.net.Uri
import android.os.Bundle
import app.fcm.domain.FcmRegistrationUseCase
import fcm.data.FcmTokenRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import app.di.ProvidersHolder
import ro.ixnenia.bringo.fcm.data.notifications.BaseNotification

internal class PushNotificationHandler(
    private val fcmTokenRepository: FcmTokenRepository,
    private val fcmRegistrationUseCase: FcmRegistrationUseCase,
) : FcmInteractor {
    /**
     * Both lateinit properties must be assigned before extractDeepLink runs, or access throws.
     */
    lateinit var payloadParserFuncProviders: ProvidersHolder
    lateinit var bundleParserFactory: BaseNotification.ParsedNotification.Factory

    /**
     * This is read once at construction, and registrationFlow always returns this same object.
     */
    private val registrationState = fcmRegistrationUseCase.resultFlow.filterNotNull()

    override fun extractDeepLink(data: Bundle): Uri? {
        // Providers are tried in their map's iteration order, so an earlier parser's match wins.
        payloadParserFuncProviders.providers.values.forEach { parserFunc ->
            with(bundleParserFactory.create(data, parserFunc.notificationsFromBundle(data), parserFunc.javaClass)) {
                // A parse failure is logged with the parser class and payload and becomes null, so
                // that provider contributes nothing.
                parsed.fold(
                    onSuccess = { it.filter(BaseNotification::isKnownType) },
                    onFailure = {
                        logger.forTag("BaseNotification.BundleParser")
                            .logWarning("$it in ${parserFuncClass.canonicalName}: when parsing notification payload: $bundle")
                            .let { null }
                    }
                )?.forEach {
                    // This is a non-local return, so extractDeepLink exits on the first match.
                    return it.sound
                }
            }
        }
        // Reached when no provider yields a notification of known type, including when there are
        // no providers.
        return null
    }

    override fun register() {
        val params = FcmRegistrationUseCase.Params()
        fcmRegistrationUseCase.submit(params)
    }

    override fun getDeviceRegistrationId(): String? = with(fcmTokenRepository.localDataSource) { getFcmToken() }

    override fun registrationFlow(): Flow<Boolean> = registrationState
}
