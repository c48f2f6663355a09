/*
 * Gets a reCAPTCHA signup token from the view model's pending client task and stores it on the
 * view model.
 */
package account.auth2

import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.tasks.await

class RecaptchaTokenFetcher(private val viewModel: AuthViewModel) {

    suspend fun fetchToken() {
        var captchaToken: String? = null
        try {
            // A null task, a null token or any thrown error leaves the token null, which is stored
            // as an empty string.
            captchaToken = viewModel.recaptchaTask?.await()?.let { client ->
                client.executeTask(RecaptchaAction.SIGNUP, 10_000L)?.await()
            }
        } catch (e: Throwable) {
            // handled as no captcha
        }

        viewModel.recaptchaToken = captchaToken ?: ""
    }
}
