/*
 * Nested user object in a profile update request, holding only an optional plainPassword.
 */
package ro.ixnenia.bringo.account.data.profileupdate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileUpdateUserDto(
    val plainPassword: String? = null,
)
