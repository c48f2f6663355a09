/*
 * Carries sign-up form input: names, email, two password entries, marketing consent, recaptcha
 * token.
 */
package account.auth2

data class SignUpParams(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password1: String,
    val password2: String,
    val acceptMarketingPolicy: Boolean,
    val recaptchaToken: String
)
