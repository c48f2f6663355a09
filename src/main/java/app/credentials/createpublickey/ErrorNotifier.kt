/*
 * Wraps a controller and an error as a no-argument function that, when called, queues a task built
 * from both on the controller's executor.
 */
package app.credentials.createpublickey

import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.lifecycle.h_2

class ErrorNotifier(
    val controller: CredentialProviderCreatePublicKeyCredentialController,
    val error: Throwable,
) : () -> Unit {

    override fun invoke() {
        controller.executor.execute(h_2(1, controller, error))
    }
}
