/*
 * A no-argument function that, when called, queues a SelectorLaunchFailure on its controller's
 * executor, so the failure callback runs on that executor.
 */
package app.credentials.createpublickey

import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController

class SelectorLaunchDispatcher(
    val controller: CredentialProviderCreatePublicKeyCredentialController,
) : () -> Unit {

    override fun invoke() {
        controller.executor.execute(SelectorLaunchFailure(controller))
    }
}
