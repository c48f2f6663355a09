package credentials.createpassword.callbacks

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController

class ResultDispatcher(
    private val controller: CredentialProviderCreatePasswordController,
) : (androidx.credentials.exceptions.CreateCredentialException) -> Unit {
    /**
     * Posts the result to the controller's executor instead of invoking the callback inline.
     */
    override fun invoke(e: androidx.credentials.exceptions.CreateCredentialException) {
        controller.executor.execute(ResultCallbackRunnable(controller, e))
    }
}
