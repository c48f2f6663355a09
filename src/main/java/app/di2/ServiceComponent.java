/*
 * Declares an abstract generated component that combines the session component and service entry
 * point contracts; AppComponentImpl extends it.
 */
package app.di2;

import app.account.session.SessionComponent;
import app.service.ServiceEntryPoint;

public abstract class ServiceComponent implements
        dagger.hilt.internal.GeneratedComponent,
        SessionComponent,
        ServiceEntryPoint {
}
