/*
 * Sends a profile update to the public API with a Bearer token.
 */
package account2

import account.profileupdate.ProfileUpdateParams

/**
 * A null email is sent as "", and marketing acceptance goes only when true, otherwise null. A
 * blank deviceRegId is replaced by the messaging registration id, or "".
 */
internal suspend fun AccountRemoteDataSourceDeps.updateProfileLambda(
  token: String,
  userProfile: ProfileUpdateParams,
) =
  publicApiService.updateUserProfile("Bearer $token", languagesInteractor.getCurrentLanguage().languageName, userProfile.email ?: "", userProfile.firstName, userProfile.lastName, userProfile.internationalPhoneNumber, userProfile.password, userProfile.acceptMarketingPolicy.takeIf { it == true }, deviceRegId = if (userProfile.deviceRegId.isBlank()) fcmInteractor.getDeviceRegistrationId() ?: "" else userProfile.deviceRegId, deviceModel = "Android")
