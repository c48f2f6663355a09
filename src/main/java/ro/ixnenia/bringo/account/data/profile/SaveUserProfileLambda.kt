/*
 * Persists a UserProfileBoImpl by flattening it into UserProfileProtoConverter.Params and saving
 * that through the local data source's store. Nullable values are replaced by fixed defaults, so
 * every field except authPlatformProvider is non-null.
 */
package ro.ixnenia.bringo.account.data.profile

import app.util3.encodeBase64
import java.time.ZoneId
import userprofile.UserProfileBoImpl
import userprofile.UserProfileLocalDataSource

internal suspend fun saveUserProfile(
    localDataSource: UserProfileLocalDataSource,
    profile: UserProfileBoImpl,
): Unit {
    // Params takes positional arguments, so this order must match its constructor exactly. Names,
    // email and national phone number are encoded first. A missing createdAt becomes 0, missing
    // strings become empty, and missing external flags become false.
    localDataSource.store.save(
        UserProfileProtoConverter.Params(
            profile.id,
            encodeBase64(11, profile.firstName),
            encodeBase64(11, profile.lastName),
            encodeBase64(11, profile.email),
            encodeBase64(11, profile.nationalPhoneNumber),
            profile.countryPhonePrefix,
            profile.phoneValid,
            profile.acceptMarketingPolicy,
            profile.isNew,
            profile.anonymous,
            profile.enabled,
            profile.authPlatformProvider,
            profile.deviceRegId,
            profile.createdAt?.withZoneSameInstant(ZoneId.of("UTC"))?.toInstant()?.toEpochMilli() ?: 0L,
            profile.registerOption ?: "",
            profile.source ?: "",
            profile.skipAskingForExternalMarketingPreference,
            profile.externalProfileTransferEnabled ?: false,
            profile.externalProfileEnrichmentEnabled ?: false,
            profile.externalCommunicationEnabled ?: false,
            profile.activeInvitedUsers,
            profile.activeInvitedUsersAvailablePromo,
            profile.eligibleForLoyalty,
            profile.birthday ?: "",
        )
    )
}
