/*
 * Maps a profile DTO to a UserProfileBoImpl with a mapper obtained from its Provider on each call,
 * and a null DTO yields null.
 */
package account2

import ro.ixnenia.bringo.account.data.profile.UserProfileDto
import userprofile.UserProfileBoImpl

internal class PatchProfileResultFn(
  private val dataSource: AccountRemoteDataSourceDeps
) {
  suspend operator fun invoke(userProfile: UserProfileDto?): UserProfileBoImpl? {
    return userProfile?.run { dataSource.profileMapper.get().map(this) }
  }
}
