package app.chat2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import app.core.errors.ErrorInfo
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

/**
 * Routes [ChatAction]s from the screen: [ChatAction.ShowFullScreenImage] and [ChatAction.CallSupport] are resolved at
 * the UI layer (dialog / dialer intent); any other action is forwarded to the view-model.
 */
internal class ChatActionHandler(
    private val viewModel: ChatViewModel,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val phoneNumber: MutableState<String?>,
) : (UiEvent) -> Unit {

    /**
     * Only the two listed actions are handled here; every other event reaches the view-model
     * unchanged.
     */
    override fun invoke(action: UiEvent) {
        when (action) {
            // Show the full-screen image
            is ChatAction.ShowFullScreenImage -> {
                phoneNumber.value = action.url
                loadingState.value = true
            }

            is ChatAction.CallSupport -> {
                // Building the intent is wrapped, so a failure becomes the "phone number not
                // available" error instead of a crash.
                val phoneIntent = runCatching {
                    Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:${action.phoneNumber}")
                    }
                }

                // A null, empty or blank number is rejected before dialing, so a number of only
                // spaces never reaches the dialer.
                if (action.phoneNumber.isNullOrBlank() || phoneIntent.isFailure) {
                    viewModel.showError(
                        ErrorInfo.ErrorDetails(
                            details = context.getString(R.string.chat_err_phone_number_not_available),
                        )
                    )
                    // Returns early so no dial attempt follows the error.
                    return
                }

                // Try to open the dialer
                runCatching { context.startActivity(phoneIntent.getOrThrow()) }
                    .onFailure {
                        // If the dialer cannot be launched, show an error
                        viewModel.showError(
                            ErrorInfo.ErrorDetails(
                                details = context.getString(R.string.chat_err_no_dial_support),
                            )
                        )
                    }
            }

            else -> viewModel.submitAction(action)
        }
    }
}
