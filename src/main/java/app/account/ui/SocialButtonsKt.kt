/*
 * Renders social sign-in icon buttons that log an analytics event on tap and then either act at
 * once or first show extra content. SocialConnect puts a Google and a Facebook button side by side
 * with equal weight and tags each callback with its provider. It enables a button when that
 * provider's name matches pendingPlatform. SocialLoginButton always supplies confirmation content,
 * so a tap on it only reveals that content, and the caller's onClick is handed to the content as
 * its confirm action.
 */
package app.account.ui

import account2.SocialConnectResultData
import account2.SocialProvider
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.analytics.LocalAnalytics
import app.analytics.params.SocialShareEvent
import kotlinx.coroutines.launch

@Composable
fun SocialButton(
    modifier: Modifier,
    @DrawableRes iconId: Int,
    content: (@Composable (MutableState<Boolean>, () -> Unit) -> Unit)?,
    onClick: () -> Unit,
    platform: String,
    enabled: Boolean
) {
    // The flag starts equal to enabled and is rebuilt whenever enabled changes, so an enabled
    // button shows its content at once, without a tap. rememberSaveable keeps the flag across
    // configuration changes.
    val showContent = rememberSaveable(enabled) { mutableStateOf(enabled) }
    if (showContent.value) {
        // The content receives the flag itself, so it can reset it, along with the real action to
        // call.
        content?.invoke(showContent, onClick)
    }
    val analytics = LocalAnalytics.current
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    Surface(
        onClick = {
            scope.launch {
                val builder = SocialShareEvent.Builder(SocialShareEvent.Params(SocialShareEvent.Params.Builder().apply {
                    this.socialNetwork = platform
                }))
                builder.name = "social_icons"
                builder.addParam { "social_network" to builder.params.socialNetwork }
                analytics.sendEvent(SocialShareEvent(builder))
            }
            keyboardController?.hide()
            // With extra content the click only reveals it; otherwise it acts directly
            if (content != null) {
                showContent.value = true
            } else {
                onClick()
            }
        },
        modifier = modifier,
        shape = RoundedCornerShape(16),
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
    ) {
        Image(
            painter = painterResource(iconId),
            contentDescription = platform
        )
    }
}

@Composable
fun SocialConnect(
    modifier: Modifier = Modifier,
    onSuccess: (SocialProvider, SocialConnectResultData) -> Unit,
    onCancel: (SocialProvider) -> Unit,
    onError: (SocialProvider, Throwable) -> Unit,
    onHyperlinkClick: (String) -> Unit,
    pendingPlatform: String? = null
) {
    Row(modifier.fillMaxWidth()) {
        GoogleConnectButton(
            Modifier.weight(1f),
            { onSuccess(SocialProvider.Google.INSTANCE, it) },
            { onCancel(SocialProvider.Google.INSTANCE) },
            { onError(SocialProvider.Google.INSTANCE, it) },
            onHyperlinkClick,
            pendingPlatform == SocialProvider.Google.INSTANCE.name
        )
        Spacer(Modifier.size(12.dp))
        ConnectWithFacebook(
            Modifier.weight(1f),
            { onSuccess(SocialProvider.Facebook.INSTANCE, it) },
            { onCancel(SocialProvider.Facebook.INSTANCE) },
            { onError(SocialProvider.Facebook.INSTANCE, it) },
            onHyperlinkClick,
            pendingPlatform == SocialProvider.Facebook.INSTANCE.name
        )
    }
}

@Composable
fun SocialLoginButton(
    modifier: Modifier,
    @DrawableRes iconId: Int,
    onClick: () -> Unit,
    platform: String,
    onHyperlinkClick: ((String) -> Unit)?,
    enabled: Boolean
) {
    // Cancel is a no-op here, so only the confirm path reaches onClick.
    SocialButton(modifier, iconId, { showContent, onConfirm ->
        showConfirmDialog(
            show = showContent,
            onConfirm = onConfirm,
            onCancel = {},
            content = onHyperlinkClick
        )
    }, onClick, platform, enabled)
}
