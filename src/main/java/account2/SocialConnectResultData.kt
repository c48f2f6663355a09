/*
 * Result of a social connect; only email and profilePictureUrl can be reassigned after creation.
 */
package account2

data class SocialConnectResultData(
    val accessToken: String,
    val userId: String,
    var email: String,
    val firstName: String,
    val lastName: String,
    var profilePictureUrl: String?,
    val platform: SocialProvider
)
