/*
 * Declares an abstract generated component that combines Hilt's service component with the
 * notification component contract.
 */
package app.di2;

import notification.NotificationComponent;

public abstract class ViewModelComponent implements
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent,
        NotificationComponent {
}
