/*
 * Maps an optional profile DTO to a business object.
 */
package account2

import ro.ixnenia.bringo.account.data.profile.UserProfileDto
import userprofile.UserProfileBoImpl

internal suspend fun AccountRemoteDataSourceDeps.updateProfileResultLambda(
  userProfileDto: UserProfileDto?,
): UserProfileBoImpl? {
  // A null DTO yields null without touching the mapper.
  return userProfileDto?.let { profileMapper.get().map(it) }
}
