/*
 * Describes a user's profile as read-only values, where nullable fields may be absent; one derived
 * flag sums up the account's status.
 */
package account.core

import java.time.ZonedDateTime

interface UserProfileBo {
    val id: Long
    val firstName: String
    val lastName: String
    val email: String
    val phoneNumber: String
    val phoneValid: Boolean
    val acceptMarketingPolicy: Boolean
    val deviceRegId: String
    val createdAt: ZonedDateTime?
    val registerOption: String?
    val source: String?
    val externalProfileTransferEnabled: Boolean?
    val externalProfileEnrichmentEnabled: Boolean?
    val externalCommunicationEnabled: Boolean?
    val activeInvitedUsers: Int
    val eligibleForLoyalty: Boolean
    val birthday: String?
    val isBlocked: Boolean
    val isDeleted: Boolean

    /**
     * True when the account is blocked or deleted, or its phone is invalid; for example,
     * phoneValid false alone gives true.
     */
    val needsAttention: Boolean
        get() = isBlocked || !phoneValid || isDeleted
}
