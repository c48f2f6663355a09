package account2

import account.profileupdate.ProfileUpdateParams
import retrofit2.Response
import ro.ixnenia.bringo.account.data.profile.UserProfileDto
import ro.ixnenia.bringo.account.data.profileupdate.ProfileUpdateDto
import ro.ixnenia.bringo.account.data.profileupdate.ProfileUpdateUserDto

internal class PatchProfileFn(
  private val dataSource: AccountRemoteDataSourceDeps,
  private val request: ProfileUpdateParams
) {
  suspend operator fun invoke(): Response<UserProfileDto> {
    val language =
      dataSource.languagesInteractor.getCurrentLanguage().languageName
    // device_reg_id uses the request value unless it is null or blank, then the FCM id, then an
    // empty string, so it is never null. user is null when no password is given.
    return dataSource.privateApiService.updateProfile(
      language,
      ProfileUpdateDto(
        email = request.email,
        first_name = request.firstName,
        last_name = request.lastName,
        international_phone_number = request.internationalPhoneNumber,
        user = request.password?.let(::ProfileUpdateUserDto),
        accept_marketing_policy = request.acceptMarketingPolicy,
        device_reg_id = request.deviceRegId.takeIf { it.isNullOrBlank().not() }
            ?: dataSource.fcmInteractor.deviceRegId() ?: "",
        external_profile_transfer_enabled = request.externalProfileTransferEnabled,
        external_profile_enrichment_enabled = request.externalProfileEnrichmentEnabled,
        external_communication_enabled = request.externalCommunicationEnabled,
        birthday = request.birthday,
        platform = "Android"
      )
    )
  }
}
