/*
 * Same as getProfileMapped: null stays null, otherwise profileMapper maps the DTO.
 */
package account2

import ro.ixnenia.bringo.account.data.profile.UserProfileDto

suspend fun AccountRemoteDataSourceDeps.ProfileResult(t: UserProfileDto?) =
    (if (t == null) null else profileMapper.get().map(t))
