/*
 * Asks the Credential Manager for a Sign in with Google credential when invoked as a suspending
 * function. It then passes the response, with the caller's success and error callbacks, to
 * handleCredentialResult. Each invocation builds a new request with its own random nonce.
 */
package app.account.ui

import account2.SocialConnectResultData
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import app.logging2.Logger2
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class ConnectWithGoogleSignInLambda(
    private val context: Context,
    private val onSuccess: (SocialConnectResultData) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val credentialState: MutableState<CredentialManager>,
    private val tracker: Logger2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
        // A fresh random UUID on every call, so no two requests carry the same nonce.
        var nonce: String? = UUID.randomUUID().toString()
        val googleIdOption: GetSignInWithGoogleOption = GetSignInWithGoogleOption.Builder(serverClientId)
            .setNonce(nonce)
            .build()
        val request = GetCredentialRequest(
            listOf(element = googleIdOption)
        )

        try {
            // Suspends until the user picks an account or the request fails. The manager is read
            // from the state at call time, so a replaced instance is the one used.
            val result = credentialState.value.getCredential(
                context = context,
                request = request
            )

            handleCredentialResult(
                googleCredentialResponse = result,
                onSuccess = onSuccess,
                onError = onError
            )
        } catch (e: GetCredentialException) {
            // Only GetCredentialException is routed to onError; any other exception, including
            // coroutine cancellation, propagates to the caller.
            onError(e)
        }
    }
}
