/*
 * Declares what a signed-in session exposes: a set of account use cases plus an AccountDataSource,
 * each reached through a getter. A nested Builder interface has a single build method that returns
 * the component. The getter names are as declared and do not describe their return types.
 */
package app.account.session;

import account.core.AccountDataSource;
import account.domain.ChangePasswordUseCase;
import account.domain.DeleteAccountUseCase;
import account.domain.ProfileUpdateUseCase;
import account.domain.RequestSmsSecurityCodeUseCase;
import account.domain.SignOutUseCase;
import account.domain.SocialSignOutUseCase;
import account.domain.ChangePasswordUseCase2;

/**
 * Component that lives while a user is signed in; UserComponentManager builds one per account.
 */
public interface SessionComponent {
    SocialSignOutUseCase getGeocoder();

    ChangePasswordUseCase2 getPlaces();

    /**
     * getDirections and getRoutes both return SignOutUseCase.
     */
    SignOutUseCase getDirections();

    SignOutUseCase getRoutes();

    AccountDataSource getStaticMaps();

    DeleteAccountUseCase getTiles();

    RequestSmsSecurityCodeUseCase getElevation();

    ProfileUpdateUseCase getTimeZone();

    ChangePasswordUseCase getGeolocation();

    /**
     * Has no setters, so build takes no session input through this interface.
     */
    interface Builder {
        SessionComponent build();
    }
}
