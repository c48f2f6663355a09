/*
 * Runs Google sign-in through the Android Credential Manager and turns the returned credential
 * into SocialConnectResultData. GoogleConnectButton wraps the sign-in call in a remembered action
 * that launches on the composition's coroutine scope. It hands that action to SocialLoginButton as
 * its confirm step. handleCredentialResult checks the credential kind and reports the outcome
 * through onSuccess or onError.
 */
package app.account.ui

import account2.SocialConnectResultData
import account2.SocialProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.LocalContext
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import app.logging2.LocalLogger
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import ro.ixnenia.bringo.ma.R

@Composable
internal fun GoogleConnectButton(
    modifier: Modifier,
    onSuccess: (SocialConnectResultData) -> Unit,
    onCancel: () -> Unit,
    onError: (Throwable) -> Unit,
    onHyperlinkClick: ((String) -> Unit)?,
    enabled: Boolean
) {
    val context = LocalContext.current
    val logger = LocalLogger.current

    val scope = rememberCoroutineScope()
    // The manager is created only on first composition, and that same instance is passed to the
    // sign-in lambda.
    val uiState = remember { mutableStateOf(CredentialManager.create(context)) }
    // These keys rebuild the action whenever the scope, context, callbacks or logger change, so
    // the button calls the current callbacks.
    val action = remember(scope, context, onSuccess, onError, logger) {
        {
            // The lambda is built first and then invoked with the launched coroutine's scope as
            // its argument.
            scope.launch { ConnectWithGoogleSignInLambda(context, onSuccess, onError, uiState, logger)(this) }
        }
    }

    SocialLoginButton(
        modifier,
        R.drawable.account_ic_connect_google,
        { action() },
        SocialProvider.Google.INSTANCE.name,
        onHyperlinkClick,
        enabled
    )
}

fun handleCredentialResult(
    googleCredentialResponse: GetCredentialResponse,
    onSuccess: (SocialConnectResultData) -> Unit,
    onError: (Throwable) -> Unit
): Unit {
    when (val credential = googleCredentialResponse.credential) {
        is CustomCredential -> {
            // Only a Google ID token credential is parsed. Any other custom type, and any
            // non-custom credential below, goes to onError with the same message.
            if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                // Got Google ID token
                try {
                    val googleIdTokenCredential =
                        GoogleIdTokenCredential.createFrom(credential.data)
                    val lastName = googleIdTokenCredential.familyName ?: ""
                    // Missing given or family names become empty strings. The ID token is sent as
                    // accessToken, the credential id as email, and a missing picture URI stays
                    // null.
                    onSuccess(
                        SocialConnectResultData(
                            accessToken = googleIdTokenCredential.idToken,
                            userId = "",
                            email = googleIdTokenCredential.id,
                            firstName = googleIdTokenCredential.givenName ?: "",
                            lastName = lastName,
                            profilePictureUrl = googleIdTokenCredential.profilePictureUri?.toString(),
                            platform = SocialProvider.Google.INSTANCE,
                        )
                    )
                } catch (e: GoogleIdTokenParsingException) {
                    onError(e)
                }
            } else {
                onError(Throwable("Unexpected type of credential"))
            }
        }

        else -> {
            onError(Throwable("Unexpected type of credential"))
        }
    }
}
