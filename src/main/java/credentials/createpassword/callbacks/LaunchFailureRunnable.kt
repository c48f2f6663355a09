/*
 * Runnable that gives the controller's callback a value built from a fixed message. The message
 * says the selector UI failed to launch and asks for an Activity-based context.
 */
package credentials.createpassword.callbacks

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController

class LaunchFailureRunnable(
    private val controller: CredentialProviderCreatePasswordController,
) : Runnable {
    override fun run() {
        controller.callback.a(f5.i_2("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
    }
}
