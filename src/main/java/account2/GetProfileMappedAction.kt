/*
 * Maps a profile DTO through profileMapper, and passes null straight through without calling the
 * mapper.
 */
package account2

import ro.ixnenia.bringo.account.data.profile.UserProfileDto

suspend fun AccountRemoteDataSourceDeps.getProfileMapped(profile: UserProfileDto?) =
    (if (profile == null) null else profileMapper.get().map(profile))
