package app.di2;

import notification.NotificationComponent;

/**
 * Only combines the listed interfaces and declares no members of its own.
 */
public abstract class ViewModelComponent implements
        ur.a_2,
        NotificationComponent {
}
