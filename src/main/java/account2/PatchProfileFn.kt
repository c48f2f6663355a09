package account2

import account.profileupdate.ProfileUpdateParams
import network.result.NetworkResponse
import ro.ixnenia.bringo.account.data.AccountApiError
import ro.ixnenia.bringo.account.data.profile.UserProfileDto
import ro.ixnenia.bringo.account.data.profileupdate.ProfileUpdateDto
import ro.ixnenia.bringo.account.data.profileupdate.ProfileUpdateUserDto

internal class PatchProfileFn(
  private val dataSource: AccountRemoteDataSourceDeps,
  private val request: ProfileUpdateParams
) {
  suspend operator fun invoke(): NetworkResponse<UserProfileDto, AccountApiError> {
    val language =
      dataSource.languagesInteractor.getCurrentLanguage().languageName
    // deviceRegId uses the request value unless it is null or blank, then the FCM id, then an
    // empty string, so it is never null. user is null when no password is given.
    return dataSource.privateApiService.updateProfile(
      language,
      ProfileUpdateDto(
        email = request.email,
        firstName = request.firstName,
        lastName = request.lastName,
        phoneNumber = request.internationalPhoneNumber,
        user = request.password?.let(::ProfileUpdateUserDto),
        subscribedToNewsletter = request.acceptMarketingPolicy,
        deviceRegId = request.deviceRegId.takeIf { it.isNullOrBlank().not() }
            ?: dataSource.fcmInteractor.getDeviceRegistrationId() ?: "",
        externalProfileTransferEnabled = request.externalProfileTransferEnabled,
        externalProfileEnrichmentEnabled = request.externalProfileEnrichmentEnabled,
        externalCommunicationEnabled = request.externalCommunicationEnabled,
        birthday = request.birthday,
        source = "Android"
      )
    )
  }
}
