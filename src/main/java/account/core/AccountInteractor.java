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
    kotlinx.coroutines.flow.Flow<AccountUser> getUserFlow();

    Object refreshUser(@NotNull kotlin.coroutines.jvm.internal.ContinuationImpl p0);

    Object updateAttributes(@NotNull String p0, @NotNull PerformMigrationsContinuation p1);

    Object setBirthday(long p0, @NotNull kotlin.coroutines.jvm.internal.ContinuationImpl p1);

    @NotNull
    ExtendedUserInfoCombinedFlow getSettings();

    Object cleanLoggedUserWithoutToken(@NotNull kotlin.coroutines.jvm.internal.ContinuationImpl p0);

    Object logout(@NotNull kotlin.coroutines.jvm.internal.ContinuationImpl p0);

}
