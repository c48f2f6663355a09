package app.di2;

import account.core.SignOutReceiverComponent;
import appupdate.AppUpdateComponent;
import notification.NotificationRegistrar;
import update.UpdateComponent;

/**
 * Only combines the application-level injector and component interfaces and declares no members.
 */
public abstract class NavigationComponent implements
        rr.c_2.a_2,
        rr.f_2.a_2,
        ur.a_2,
        ApplicationInjector,
        SignOutReceiverComponent,
        NotificationRegistrar,
        AppUpdateComponent,
        UpdateComponent
        {

}
