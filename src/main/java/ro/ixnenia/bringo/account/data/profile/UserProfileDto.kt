/*
 * Holds a user profile read from JSON by Moshi, with generated adapters for the profile and its
 * nested enabled flag.
 */
package ro.ixnenia.bringo.account.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields with defaults take them when the JSON leaves out the key; the "user" object maps to
 * enabled, which is null when that object is missing and holds true when its own key is missing.
 */
@JsonClass(generateAdapter = true)
data class UserProfileDto(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val email: String = "",
    val phoneNumber: String = "",
    val phoneValid: Boolean = false,
    val subscribedToNewsletter: Boolean,
    val isNew: Boolean,
    val anonymizeRequest: Boolean,
    val anonymous: Boolean,
    @Json(name = "user") val enabled: Enabled?,
    val deviceRegId: String?,
    val createdAt: String? = null,
    val social: String? = null,
    val source: String? = null,
    val externalCommunicationEnabled: Boolean? = null,
    val externalProfileTransferEnabled: Boolean? = null,
    val externalProfileEnrichmentEnabled: Boolean? = null,
    val availableFulfilledReferrals: Int = 0,
    val fulfilledReferrals: Int = 0,
    val eligibleForLoyalty: Int = 0,
    val birthday: String? = null,
) { @JsonClass(generateAdapter = true) data class Enabled(val enabled: Boolean = true) }
