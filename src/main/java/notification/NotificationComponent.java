package notification;

import ro.ixnenia.bringo.fcm.FcmMessageListenerService;

/**
 * Injects the members of the messaging service.
 */
public interface NotificationComponent {
    void injectFcmMessageListenerService(FcmMessageListenerService service);
}
