/*
 * Wraps the extended profile under one nullable profile field.
 */
package ro.ixnenia.bringo.account.data.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserExtendedInfoResponse(
    val profile: UserExtendedInfoDto?
)
