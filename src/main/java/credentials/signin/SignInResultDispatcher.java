/*
 * Runnable that delivers a successful credential response to the controller callback's onResult,
 * while the error dispatchers here use onError instead.
 */
package credentials.signin;

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import androidx.credentials.GetCredentialResponse;

public final class SignInResultDispatcher implements Runnable {
    public final CredentialProviderGetSignInIntentController controller;
    public final GetCredentialResponse result;

    public SignInResultDispatcher(CredentialProviderGetSignInIntentController controller, GetCredentialResponse result) {
        this.controller = controller;
        this.result = result;
    }

    @Override
    public final void run() {
        GetCredentialResponse result = this.result;
        // The callback is fetched from the controller at run time, so it reflects the controller's
        // state when the runnable executes.
        controller.getCallback().onResult(result);
    }
}
