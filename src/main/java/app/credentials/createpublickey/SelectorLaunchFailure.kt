/*
 * A Runnable that reports a failed selector launch through the controller's callback, passing what
 * i_2 returns for a message that asks for an Activity-based context.
 */
package app.credentials.createpublickey

import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import app.error.i_2

class SelectorLaunchFailure(
    val controller: CredentialProviderCreatePublicKeyCredentialController
) : Runnable {

    override fun run() {
        controller.callback.onError(
            i_2(
                "Failed to launch the selector UI. " +
                    "Hint: ensure the `context` parameter is an Activity-based context."
            )
        )
    }
}
