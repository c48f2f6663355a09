/*
 * Builds the chat screen in Compose. The entry composable reads state from a Hilt view model and
 * routes every UiEvent through one remembered action handler. It opens an image dialog when a
 * phone number and a popup flag are both set. The smaller pieces below draw the top bar, the
 * message bubbles and images, and the composer with text input and photo picking. Events travel up
 * through callbacks, and an image that fails to load retries itself after growing waits.
 */
package app.chat2

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import analytics.ScreenTracker
import app.chat.ChatMessageBo
import app.chat.ChatViewModel
import app.chat.ChatViewState
import app.ui.lazylist.UiEvent
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource
import compose.navigation.NavDestination
import app.ui.components2.ChipButton
import app.ui.components2.ImageDialog
import app.ui.components.ScrollableBox
import app.ui.support.ActionButton
import app.util3.ActivityUtils
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.ma.R

/**
 * Collects the view model's state flow, so each new state recomposes the screen.
 */
@Composable
fun ChatScreen(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val viewModel: ChatViewModel = hiltViewModel()
    val viewState by viewModel.state.collectAsState()

    // Screen tracking runs only when the state allows it. The vendor name is added only when it is
    // not blank, so a name such as "  " gives an empty parameter map.
    if (viewState.canTrackScreenName) {
        ScreenTracker.TrackScreen("Active Order - Chat", buildMap {
            viewState.orderVendorName?.takeIf { it.isNotBlank() }?.let { put("vendor_name", it) }
        })
    }

    // The phone number and the popup flag use rememberSaveable, so they survive configuration
    // changes.
    val phone = rememberSaveable { mutableStateOf<String?>(null) }
    val showPopup = rememberSaveable { mutableStateOf(false) }

    val context = LocalContext.current
    // The keyed remember keeps one handler instance across recompositions. It builds a new one
    // only when the view model, the context or either state holder changes.
    val onEvent = remember(viewModel, context, showPopup, phone) {
        ChatActionHandler(viewModel, context, showPopup, phone)
    }
    ChatContent(viewState, onEvent)

    // The dialog needs both a non-blank number and the flag. When there is no number the flag is
    // cleared, so setting a number later does not open the dialog by itself.
    val number = phone.value
    if (!number.isNullOrBlank()) {
        if (showPopup.value) {
            ImageDialog(number) { showPopup.value = false }
        }
    } else {
        showPopup.value = false
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleEffect = remember(viewModel, lifecycleOwner) {
        LifecycleEffectHandler(lifecycleOwner, viewModel)
    }
    // The effect is keyed only on the lifecycle owner. A new owner disposes the previous effect
    // result and runs the handler again.
    DisposableEffect(lifecycleOwner, lifecycleEffect)
}

@Composable
fun ChatContent(viewState: ChatViewState, callbacks: (UiEvent) -> Unit) {
    // The top bar gets the coordinator as its title and the support phone number as its subtitle.
    // Null values become empty strings, and the loading flag goes to the scrolling container.
    ScrollableBox(
        content = {
            ChatScreen(viewState, callbacks)
        },
        isLoading = viewState.loading,
        topAppBar = {
            ChatTopBar(callbacks, viewState.coordinator.orEmpty(), viewState.callSupportEnabled, viewState.callSupportPhoneNumber.orEmpty())
        },
    )
}

/**
 * Draws a full-width rounded card tinted with onSurface at 5% alpha, with 12dp of space below it,
 * holding EmptyState.
 */
@Composable
internal fun ChatDivider() {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f),
        content = { EmptyState() },
    )
}

/**
 * Puts the title, a separator and the subtitle on one row, and only the title is bold.
 */
@Composable
internal fun TitleWithSubtitle(title: String, subtitle: String) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
        Text(" \u00b7 ", style = MaterialTheme.typography.bodyMedium)
        Text(subtitle, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Shows a chat image clipped to match its bubble and opens it full screen on tap. After each
 * failed load it reloads the image.
 */
@Composable
internal fun MessageImage(onImageClick: (UiEvent) -> Unit, url: String, isSent: Boolean) {
    // Keyed on the URL, so a new URL starts again from zero retries.
    val retry = remember(url) { mutableIntStateOf(0) }
    // This scope is tied to this composable, so a pending retry wait is cancelled once the image
    // leaves composition.
    val coScope = rememberCoroutineScope()
    val ctx = LocalContext.current

    // The retry count is part of the memory cache key so a failed load is not served from cache again
    val imageRequest = ImageRequest.Builder(ctx).apply {
        data(url)

        // A count of 0 leaves the key alone, so the first load can be served from the cache. Each
        // new count builds a new request, which triggers a reload.
        if (retry.value > 0) memoryCacheKeyExtra("retryCount", retry.value.toString())
    }.build()

    // An aspect ratio of 1.3 makes an image 260dp wide come out 200dp tall. The small corner sits
    // at bottom-end for sent images and at bottom-start for received ones.
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.3f)
            .padding(4.dp)
            .clip(
                RoundedCornerShape(
                    topStart = 4.dp,
                    topEnd = 4.dp,
                    bottomEnd = if (isSent) 4.dp else 16.dp,
                    bottomStart = if (isSent) 16.dp else 4.dp
                )
            )
            .clickable { onImageClick(ChatAction.ShowFullScreenImage(url)) },
        onState = { state ->
            if (state is AsyncImagePainter.State.Error) {
                // Each error starts another wait followed by a retry, and the waits grow as 1s,
                // 2s, 4s and so on.
                coScope.launch { RetryBackoffJob(retry) }
            }
        },
    )
}

/**
 * Draws a section heading in bodyLarge, padded 16dp at the sides and 8dp below.
 */
@Composable
internal fun SectionTitle(title: String) {
    Text(
        title,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * Shows a header chip above a divider. The single callback is passed both to the close action and
 * to the action slot.
 */
@Composable
internal fun ChatTopBar(
    onCallSupport: (UiEvent) -> Unit,
    title: String,
    showCallSupport: Boolean,
    subtitle: String,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    Column {
        // Remembered so the click handler is rebuilt only when the keyboard controller or the
        // callback changes.
        val onClose = remember(keyboardController, onCallSupport) {
            CloseAndInvokeAction(keyboardController, onCallSupport)
        }
        ChipButton(
            content = { ChatRoomHeader(showCallSupport, title) },
            actions = { ChatTopBar(showCallSupport, onCallSupport, subtitle) },
            onClick = onClose
        )

        HorizontalDivider()
    }
}

/**
 * Combines a text field, a send button and an image picker. Sent text and picked images leave
 * through separate callbacks.
 */
@Composable
internal fun MessageComposer(onSubmit: (text: String) -> Unit, onImageSelected: (uri: Uri) -> Unit) {

    // The draft text is saveable state, so it survives configuration changes.
    val textValue = rememberSaveable { mutableStateOf("") }

    val activity = ActivityUtils.findActivity(LocalContext.current)
    // PickVisualMedia returns null when the user closes the picker without choosing, so only a
    // real URI reaches onImageSelected.
    val pickImageLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            onImageSelected(uri)
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the field all the width left over after the 8dp spacer and the fixed
        // 100dp send button.
        Box(modifier = Modifier.weight(1f)) {
            TextField(
                value = textValue.value,
                onValueChange = { textValue.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = MaterialTheme.typography.bodyLarge,
                placeholder = { ComposerPlaceholder() },
                // The attach button is only offered while no text has been typed
                trailingIcon = if (textValue.value.isEmpty()) {
                    { AttachImageButton(activity, pickImageLauncher) }
                } else {
                    null
                },
                shape = RoundedCornerShape(16.dp),
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        // Send passes the current text as it is, even when empty, and then clears the field.
        ActionButton(
            modifier = Modifier.width(100.dp),
            onClick = { onSubmit(textValue.value); textValue.value = "" },
        ) {
            Text(text = stringResource(R.string.chat_action_send))
        }
    }
}

/**
 * Draws one message: isSent picks the bubble's side and ChatMessageContent draws its body.
 */
@Composable
internal fun MessageRow(chatMessage: ChatMessageBo, onImageClick: (UiEvent) -> Unit) {
    ChatBubble(isSent = chatMessage.isSent) {
        Column { ChatMessageContent(chatMessage, onImageClick) }
    }
}

/**
 * Sent bubbles get the primary colour, a 75dp start margin and a small bottom-end corner. Received
 * bubbles get a faint onSurface tint, a 75dp end margin and a small bottom-start corner.
 */
@Composable
internal fun ChatBubble(isSent: Boolean, content: @Composable () -> Unit) {
    val leftMargin = if (isSent) 75f else 0f
    val rightMargin = if (isSent) 0f else 75f

    Surface(
        modifier = Modifier.padding(
            start = leftMargin.dp,
            top = 0.dp,
            end = rightMargin.dp,
            bottom = 0.dp
        ),
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomEnd = if (isSent) 4.dp else 16.dp,
            bottomStart = if (isSent) 16.dp else 4.dp
        ),
        color = if (isSent) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f)
        },
        content = content
    )
}

/** The hint shown in the empty message field. */
@Composable
internal fun ComposerPlaceholder() {
    // Setting onSurface to 40% alpha dims the hint so it differs from typed text.
    Text(
        text = stringResource(R.string.chat_input_placeholder),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
        style = MaterialTheme.typography.bodyLarge,
    )
}

/** Opens the system photo picker; the chosen image goes to the launcher's callback. */
@Composable
internal fun AttachImageButton(
    activity: android.app.Activity?,
    launcher: androidx.activity.result.ActivityResultLauncher<PickVisualMediaRequest>,
) {
    // ImageOnly limits the picker to images and leaves out videos.
    IconButton(onClick = { launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }) {
        Icon(painter = painterResource(R.drawable.chat_ic_search_image_24), contentDescription = null)
    }
}

