package account.core;

import fcm.data.TokenRegistrationLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Stores a token and exposes the current account user as a flow.
 */
public interface AccountDataSource {
   Object saveToken(@NotNull String token, @NotNull TokenRegistrationLambda continuation);

   @NotNull
   kotlinx.coroutines.flow.Flow<UserProfileBo> getUserFlow();
}
