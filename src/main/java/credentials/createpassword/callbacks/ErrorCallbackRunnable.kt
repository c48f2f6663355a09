/*
 * Runnable that delivers the stored response to the controller's callback through onResult when
 * the executor runs it.
 */
package credentials.createpassword.callbacks

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController

class ErrorCallbackRunnable(
    private val controller: CredentialProviderCreatePasswordController,
    private val response: e5.e_2,
) : Runnable {
    override fun run() {
        controller.callback.onResult(response)
    }
}
