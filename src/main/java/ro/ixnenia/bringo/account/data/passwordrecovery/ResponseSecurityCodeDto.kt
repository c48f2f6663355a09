/*
 * Reply to a security-code request: an optional message and email, plus social account names that
 * default to an empty list.
 */
package ro.ixnenia.bringo.account.data.passwordrecovery

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSecurityCodeDto(
    val message: String? = null,
    val socialAccounts: List<String> = emptyList(),
    val email: String? = null,
)
