/*
 * Function value that wraps each result in a runnable and queues it on the controller's executor,
 * so delivery happens there.
 */
package credentials.createpassword.callbacks

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController

class ResultDispatcher(
    private val controller: CredentialProviderCreatePasswordController,
) : (f5.f_2) -> Unit {
    override fun invoke(e: f5.f_2) {
        controller.executor.execute(ResultCallbackRunnable(controller, e))
    }
}
