/*
 * Declares an abstract generated application-level component that combines Hilt's builder entry
 * points for retained-activity and service components with the application injector and the
 * sign-out, notification, app-update and update contracts.
 */
package app.di2;

import account.core.SignOutReceiverComponent;
import appupdate.AppUpdateComponent;
import notification.NotificationRegistrar;
import update.UpdateComponent;

public abstract class NavigationComponent implements
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        ApplicationInjector,
        SignOutReceiverComponent,
        NotificationRegistrar,
        AppUpdateComponent,
        UpdateComponent
        {

}
