package userprofile

import account.core.UserProfileBo
import account2.SocialProvider
import java.time.ZonedDateTime

data class UserProfileBoImpl(
    override val id: Long,
    override val firstName: String,
    override val lastName: String,
    override val email: String,
    val nationalPhoneNumber: String,
    val countryPhonePrefix: String,
    override val phoneValid: Boolean,
    override val acceptMarketingPolicy: Boolean,
    val isNew: Boolean,
    val anonymous: Boolean,
    val enabled: Boolean,
    val authPlatformProvider: SocialProvider?,
    override val deviceRegId: String,
    override val createdAt: ZonedDateTime?,
    override val registerOption: String?,
    override val source: String?,
    var firstSignInOnDevice: Boolean = false,
    val skipAskingForExternalMarketingPreference: Boolean,
    override val externalProfileTransferEnabled: Boolean?,
    override val externalProfileEnrichmentEnabled: Boolean?,
    override val externalCommunicationEnabled: Boolean?,
    override val activeInvitedUsers: Int,
    val activeInvitedUsersAvailablePromo: Int,
    override val eligibleForLoyalty: Boolean = true,
    override val birthday: String? = null,
) : UserProfileBo {

    /**
     * The space is added only after a non-blank first name. The result is then trimmed, so an
     * empty first name with "Pop" gives "Pop".
     */
    val fullName
        get() = "$firstName${if (firstName.isNotBlank()) " " else ""}$lastName".trim()

    /**
     * The prefix and the national number are joined with no separator.
     */
    override val phoneNumber: String
        get() = countryPhonePrefix + nationalPhoneNumber

    /**
     * Names shorter than two characters block the user. So does every case that isDeleted flags,
     * which is a new Google or Facebook account.
     */
    override val isBlocked: Boolean
        get() = firstName.length < 2 || lastName.length < 2 || (isNew && authPlatformProvider in arrayOf(
            SocialProvider.Google.INSTANCE,
            SocialProvider.Facebook.INSTANCE
        ))

    override val isDeleted: Boolean
        get() = isNew && authPlatformProvider in arrayOf(
            SocialProvider.Google.INSTANCE,
            SocialProvider.Facebook.INSTANCE
        )

    /** The name step (BelsaLia) is needed while the names block the user, see isBlocked. */
    fun needsBelsaLia(): Boolean = isBlocked

    /**
     * What the name step's screen and view model read as isComplete: true while that step is still
     * to be completed (a new account, or names that block the user). The screen is left once it
     * turns false, and leaving it before then signs out.
     */
    fun isComplete(): Boolean = isNew || isBlocked

    fun hasPhoneNumber(): Boolean = phoneValid

    /** The same test the account screen makes before it opens the marketing preference. */
    fun needsMarketingPreference(): Boolean = acceptMarketingPolicy

    fun hasExternalMarketingPreference(): Boolean = skipAskingForExternalMarketingPreference
}
