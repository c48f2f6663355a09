/*
 * Request body holding a phone number and an optional PIN.
 */
package ro.ixnenia.bringo.account.data.passwordrecovery

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecoveryPinRequest(
    val phoneNumber: String,
    val pin: String? = null,
)
