/*
 * Runnable that hands the result captured at construction to the controller's callback when the
 * executor runs it.
 */
package credentials.createpassword.callbacks

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController

class ResultCallbackRunnable(
    private val controller: CredentialProviderCreatePasswordController,
    private val result: f5.f_2,
) : Runnable {
    override fun run() {
        controller.callback.a(result)
    }
}
