package notification;

import ro.ixnenia.bringo.fcm.DisplayNotificationListener;

/**
 * Injects the members of the notification display receiver.
 */
public interface NotificationRegistrar {
    void inject(DisplayNotificationListener receiver);
}
