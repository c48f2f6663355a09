package account2

/**
 * A missing FCM registration id is sent as an empty string, and the platform name is lowercased.
 */
internal suspend fun AccountRemoteDataSource.socialAuthLambda(socialConnect: SocialConnectResult) =
  publicApiService.socialAppAuth(languagesInteractor.getCurrentLanguage().lang, socialConnect.accessToken, socialConnect.userId, socialConnect.email, socialConnect.firstName, socialConnect.lastName, null, deviceRegId = fcmInteractor.getDeviceRegistrationId() ?: "", deviceModel = "Android", socialPlatform = socialConnect.platform.value.lowercase())
