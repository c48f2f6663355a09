/*
 * When invoked, it queues a launch-failure notice on the controller's executor. It carries nothing
 * but the controller.
 */
package credentials.createpassword.callbacks

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController

class LaunchFailureDispatcher(
    private val controller: CredentialProviderCreatePasswordController,
) : () -> Unit {
    override fun invoke() {
        controller.executor.execute(LaunchFailureRunnable(controller))
    }
}
