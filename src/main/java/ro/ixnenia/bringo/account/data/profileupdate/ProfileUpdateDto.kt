/*
 * Request body for a profile update, converted to JSON by Moshi with ProfileUpdateDtoJsonAdapter.
 * Every field is optional and defaults to null, except source, which defaults to "Android".
 */
package ro.ixnenia.bringo.account.data.profileupdate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileUpdateDto(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val user: ProfileUpdateUserDto? = null,
    val subscribedToNewsletter: Boolean? = null,
    val deviceRegId: String? = null,
    val externalProfileTransferEnabled: Boolean? = null,
    val externalProfileEnrichmentEnabled: Boolean? = null,
    val externalCommunicationEnabled: Boolean? = null,
    val birthday: String? = null,
    val source: String = "Android",
)
