/*
 * Hosts an online payment page in a web view and asks the user to confirm before leaving it.
 * OnlinePaymentScreen reads the view state from a Hilt view model, builds request headers and
 * passes a remembered WebViewState to PaymentMethods. PaymentMethods adds the title bar and
 * loading box, intercepts back for some payment types and shows a leave dialog while the state's
 * alert flag is set. Every user action goes back through one onEvent callback to ActionHandler.
 * extractDomain and isBringoApiHost compare URLs by the last two labels of their host.
 */
package app.payments

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.ScreenTracker
import androidx.activity.compose.BackHandler
import androidx.compose.ui.res.stringResource
import app.analytics.AnalyticsEvent
import app.analytics.LocalAnalytics
import app.languages.LanguageStore
import app.ui.support.ActionButton
import payments.viewmodel.OnlinePaymentViewModel
import payments.viewmodel.OnlinePaymentViewState
import ro.ixnenia.bringo.ma.R
import app.ui.components.ScrollableBox
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewState

@Composable
fun OnlinePaymentScreen(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val viewModel: OnlinePaymentViewModel = hiltViewModel()
    val state = viewModel.state.collectAsState()
    // Only donation payments are tracked as a screen, and vendor_name is added only when the
    // vendor name is non-null and not blank.
    if (state.value.paymentType == "donation_payment") {
        val params = mutableMapOf<String, String>()
        state.value.vendorName?.takeIf { it.isNotBlank() }?.let { params["vendor_name"] = it }
        ScreenTracker.TrackScreen("Donation Payment", params)
    }
    val analytics = LocalAnalytics.current
    // Keyed on Unit, so the analytics event is sent once when the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        val event = AnalyticsEvent(AnalyticsEvent.Builder().apply {
            name = "stop_rendering_smartlook"
        })
        analytics.sendEvent(event)
    }
    val selectedLanguage = LanguageStore.languageStore.current.value.languageTag
    val url = state.value.url
    // Headers are rebuilt on each recomposition. Authorization is added only when a token exists,
    // while Accept-Language is always sent.
    val headers = mutableMapOf<String, String>()
    if (state.value.accessToken != null) {
        headers["Authorization"] = "Bearer ${state.value.accessToken}"
    }
    headers["Accept-Language"] = selectedLanguage
    val webState = rememberWebViewState(url = url, additionalHttpHeaders = headers)

    PaymentMethods(
        state = state.value,
        webState = webState,
        onEvent = { event ->
            ActionHandler(viewModel, webState)(event)
        }
    )
}


@Composable
internal fun PaymentMethods(
    state: OnlinePaymentViewState,
    webState: WebViewState,
    onEvent: (UiEvent) -> Unit
) {
    val itemsWithoutSnackBar = arrayOf(
        "order_payment",
        "donation_payment",
        "meal_tickets_authorization"
    )

    // Back is intercepted only for the three listed types, where it asks to leave instead of
    // navigating. For any other type the default back handling applies.
    BackHandler(state.paymentType in itemsWithoutSnackBar) {
        onEvent(PaymentEvent.RequestLeaveScreen.instance)
    }

    ScrollableBox(
        isLoading = state.loading,
        backgroundColor = MaterialTheme.colorScheme.background,
        topAppBar = {
            PaymentTitle(
                paymentType = state.paymentType,
                title = state.title,
            )
        }
    ) {
        PaymentScreenContent(
            webPage = webState,
            onUrlChanged = onEvent,
            state = state,
        )
    }

    // Re-initialised whenever the view state's dialog flag changes
    val openDialog = rememberSaveable(state.showLeaveScreenAlert) { mutableStateOf(state.showLeaveScreenAlert) }
    // The dialog's buttons set the local flag to false before reporting. If the view state's flag
    // stays true, the key is unchanged, so the dialog stays hidden until that flag changes.
    if (openDialog.value) {
        PaymentOptionRow(
            openDialog = openDialog,
            selectedOption = state.paymentType,
            onClick = { confirmed ->
                onEvent(if (confirmed) UiEvent.Back else PaymentEvent.CancelLeaveScreen.instance)
            }
        )
    }
}

@Composable
internal fun PaymentOptionRow(
    openDialog: MutableState<Boolean>,
    selectedOption: String?,
    onClick: (Boolean) -> Unit
) {
    // Only order and donation payments get a title, and only order payments get body text. A
    // meal_tickets_authorization dialog therefore shows just the two buttons.
    val title: (@Composable () -> Unit)? = when (selectedOption) {
        "order_payment" -> { { OrderPaymentDialogTitle() } }
        "donation_payment" -> { { DonationPaymentDialogTitle() } }
        else -> null
    }
    val text: (@Composable () -> Unit)? = if (selectedOption == "order_payment") {
        { OrderPaymentDialogText() }
    } else {
        null
    }
    AlertDialog(
        onDismissRequest = {
            openDialog.value = false
            onClick(false)
        },
        confirmButton = {
            ConfirmButton(onClick = {
                openDialog.value = false
                onClick(true)
            })
        },
        dismissButton = {
            DismissButton(onClick = {
                openDialog.value = false
                onClick(false)
            })
        },
        title = title,
        text = text,
    )
}

@Composable
fun PaymentInfoCard(
    title: String,
    buttonTitle: String,
    onClick: (String) -> Unit
) {
    Column {
        // The click hands back buttonTitle, not title.
        ActionButton(
            content = {
                Text(text = title)
                Text(text = buttonTitle)
            },
            onClick = { onClick(buttonTitle) }
        )
        HorizontalDivider()
    }
}

// Returns the last two labels of the URL's host, or null when there are fewer
internal fun extractDomain(raw: String?): String? {
    return runCatching {
        val uri = Uri.parse(raw ?: return null) ?: return null
        val host = uri.host ?: return null
        val parts = host.split('.')
        if (parts.size < 2) return null
        parts.subList(parts.size - 2, parts.size).joinToString(".")
    }.getOrNull()
}

internal fun isBringoApiHost(url: String?): Boolean {
    val urlString = "https://apigw.payments.example/"
    val configHost = extractDomain(urlString)
    val urlHost = extractDomain(url)
    if (configHost.isNullOrBlank() || urlHost.isNullOrBlank()) return false

    // compareTo returning zero means the two domain strings are exactly equal, compared
    // case-sensitively.
    return configHost.compareTo(urlHost) == 0
}

@Composable
private fun OrderPaymentDialogTitle() {
    Text(text = stringResource(R.string.payments_leave_screen_alert_title_long))
}

@Composable
private fun DonationPaymentDialogTitle() {
    Text(text = stringResource(R.string.payments_leave_screen_alert_title))
}

@Composable
private fun OrderPaymentDialogText() {
    Text(text = stringResource(R.string.payments_leave_screen_alert_message))
}

/** Leaves the payment screen. */
@Composable
private fun ConfirmButton(onClick: () -> Unit) {
    // The confirm button uses the "continue" label, and its click reports true, which the screen
    // turns into a back navigation.
    ActionButton(onClick = onClick) {
        Text(text = stringResource(R.string.payments_leave_screen_alert_action_continue))
    }
}

/** Stays on the payment screen. */
@Composable
private fun DismissButton(onClick: () -> Unit) {
    ActionButton(onClick = onClick) {
        CancelButtonContent()
    }
}
