/*
 * When invoked, it queues the response's delivery on the controller's executor instead of
 * delivering it inside invoke.
 */
package credentials.createpassword.callbacks

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController

class ErrorDispatcher(
    private val controller: CredentialProviderCreatePasswordController,
    private val response: e5.e_2,
) : () -> Unit {
    override fun invoke() {
        controller.executor.execute(ErrorCallbackRunnable(controller, response))
    }
}
