package account.core;

import app.di2.PerformMigrationsContinuation;

import org.jetbrains.annotations.NotNull;

/**
 * Account-level operations: session, notification and settings flows, the current user, profile
 * edits, and sign-out.
 */
public interface AccountInteractor {

    @NotNull
    ObservedLoggedUserStateFlow getSession();

    @NotNull
    SkipMarketingPreferenceFlow getNotifications();

    @NotNull
    mx.h_2<AccountUser> getUserFlow();

    Object refreshUser(@NotNull au.d_2 p0);

    Object updateAttributes(@NotNull String p0, @NotNull PerformMigrationsContinuation p1);

    Object setBirthday(long p0, @NotNull au.d_2 p1);

    @NotNull
    ExtendedUserInfoCombinedFlow getSettings();

    Object cleanLoggedUserWithoutToken(@NotNull au.d_2 p0);

    Object logout(@NotNull au.d_2 p0);

}
