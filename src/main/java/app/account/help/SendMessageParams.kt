/*
 * Carries the six non-null text fields sent with a contact message.
 */
package app.account.help

data class SendMessageParams(
    val fullName: String,
    val email: String,
    val internationalPhoneNumber: String,
    val city: String,
    val message: String,
    val subject: String
)
