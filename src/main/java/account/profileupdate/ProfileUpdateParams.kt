package account.profileupdate

/**
 * Fields that can be sent when updating the user's profile.
 **/
data class ProfileUpdateParams(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val internationalPhoneNumber: String? = null,
    val password: String? = null,
    val acceptMarketingPolicy: Boolean? = null,
    val deviceRegId: String = "",
    val externalProfileTransferEnabled: Boolean? = null,
    val externalProfileEnrichmentEnabled: Boolean? = null,
    val externalCommunicationEnabled: Boolean? = null,
    val birthday: String? = null,
)
