package push

import javax.inject.Inject

/**
 * Injected into MainActivity as a provider, which calls nothing on it; pushes are handled by
 * FcmMessageListenerService.
 */
class PushNotificationsManager @Inject constructor()
