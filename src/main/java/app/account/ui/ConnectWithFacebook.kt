/*
 * Renders a Facebook sign-in button whose click starts the Facebook SDK login through an
 * activity-result launcher. The launcher's own result handler is NoOpListener; the caller's cancel
 * and error callbacks, plus a success lambda, go to FacebookCallbackEffect, which runs as a
 * disposable effect with the shared login and callback managers. A successful login becomes
 * SocialConnectResultData carrying the access token and user id.
 */
package app.account.ui

import account2.SocialConnectResultData
import account2.SocialProvider
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import ro.ixnenia.bringo.ma.R

@Composable
fun ConnectWithFacebook(
    modifier: Modifier,
    onSuccess: (SocialConnectResultData) -> Unit,
    onCancel: () -> Unit,
    onError: (Throwable) -> Unit,
    onDismiss: ((String) -> Unit)?,
    enabled: Boolean
) {
    // Remembered so one LoginManager and one CallbackManager survive recomposition, and the login
    // contract and the effect use the same callback manager.
    val loginManager = remember { mutableStateOf(LoginManager.getInstance()) }
    val callbackManager = remember { mutableStateOf(CallbackManager.Factory.create()) }

    val launcher = rememberLauncherForActivityResult(
        contract = loginManager.value.createLogInActivityResultContract(callbackManager.value),
        onResult = remember { NoOpListener() }
    )

    // With Unit as the only key, the effect starts once when the button enters composition and is
    // disposed when it leaves.
    DisposableEffect(
        Unit,
        remember(onError, onCancel, launcher, onSuccess) {
            FacebookCallbackEffect(
                onCancel,
                onError,
                launcher,
                { result: LoginResult ->
                    // Names and e-mail are not in the login result; the e-mail is looked up with
                    // the access token when the account is connected.
                    onSuccess(SocialConnectResultData(result.accessToken.token, result.accessToken.userId, "", "", "", null, SocialProvider.Facebook.INSTANCE))
                },
                loginManager,
                callbackManager
            )
        }
    )

    SocialLoginButton(
        modifier = modifier,
        iconId = R.drawable.account_ic_connect_facebook,
        onClick = { launcher.launch(listOf("email", "public_profile")) },
        platform = SocialProvider.Facebook.INSTANCE.name,
        onHyperlinkClick = onDismiss,
        enabled = enabled
    )
}
