/*
 * Authenticates through a social login, forwarding the connected account's fields to the public
 * API.
 */
package account2

/**
 * The missing-registration-id case falls back to an empty string, and the platform enum name is
 * sent lowercased.
 */
internal suspend fun AccountRemoteDataSourceDeps.socialAuthLambda(socialConnect: SocialConnectResultData) =
  publicApiService.socialAppAuth(languagesInteractor.getCurrentLanguage().languageName, socialConnect.accessToken, socialConnect.userId, socialConnect.email, socialConnect.firstName, socialConnect.lastName, null, deviceRegId = fcmInteractor.getDeviceRegistrationId() ?: "", deviceModel = "Android", socialPlatform = socialConnect.platform.name.lowercase())
