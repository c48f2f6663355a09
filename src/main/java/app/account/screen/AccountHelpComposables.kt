package app.account.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalUriHandler
import app.customerservice.CustomerServiceSimpleViewModel
import app.account.help.ContactUsViewModelPreview
import compose.navigation.NavDestination
import app.ui.components2.ChipButton
import app.ui.lazylist.UiEvent
import app.ui.components.ScrollableBox
import ro.ixnenia.bringo.ma.R

/**
 * Clickable full-width row showing a title and, optionally, a trailing caret.
 */
@Composable
fun LinkRow(
    title: String,
    onClick: () -> Unit,
    showArrow: Boolean = true,
) {
    // clickable comes before padding, so the whole padded row is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take the free width and pushes the caret to the end.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground
        )
        if (showArrow) {
            // Color.Unspecified draws the drawable in its own colours instead of tinting it.
            Icon(
                painter = painterResource(R.drawable.account_ic_caret_right_24),
                contentDescription = null,
                modifier = Modifier.height(16.dp),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Entry point of the ContactUs screen; obtains the view model and forwards actions to it.
 */
@Composable
fun NavigationHost(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
) {
    // hiltViewModel scopes the view model to the current ViewModelStoreOwner, so recomposition
    // reuses the same instance.
    val viewModel = hiltViewModel<ContactUsViewModelPreview>()
    // ContactUs navigates to the contact form; every other event goes to submitAction.
    CallbackHost(
        callbacks = remember(viewModel) { ContactActionHandler(viewModel) }
    )
}

/**
 * Lays out the ContactUs screen with its top bar and content.
 */
@Composable
fun CallbackHost(
    callbacks: (UiEvent) -> Unit,
) {
    ScrollableBox(
        topAppBar = { SubmitButton(callbacks) }
    ) {
        AccountHelpContent(callbacks)
    }
}

/**
 * Top bar of the ContactUs screen followed by a thin divider.
 */
@Composable
fun SubmitButton(
    onSubmit: (UiEvent) -> Unit,
) {
    Column {
        ChipButton(
            content = TopBarTitle,
            onClick = remember(onSubmit) { TopBarClickHandler(onSubmit) }
        )
        // Divider is 1dp high, using onBackground at 20% alpha.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f), RectangleShape)
        )
    }
}

/**
 * The help page's top-bar title.
 */
internal val TopBarTitle: @Composable () -> Unit = {
    Text(text = stringResource(R.string.account_help_title))
}

/**
 * The top bar's back chip: sends Back.
 */
internal class TopBarClickHandler(private val onSubmit: (UiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onSubmit(UiEvent.Back)
    }
}

/**
 * The help page: its title, the greeting and the way to reach the shop (the contact form).
 */
@Composable
fun AccountHelpContent(callbacks: (UiEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.account_help_title),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            style = MaterialTheme.typography.headlineMedium
        )
        Text(
            text = stringResource(R.string.account_help_title_message_logged_out),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onBackground
        )
        Spacer(modifier = Modifier.height(16.dp))
        LinkRow(
            title = stringResource(R.string.account_help_contact_us),
            onClick = remember(callbacks) { { callbacks(ContactAction.ContactUs) } }
        )
        // The customer-service link that the server sends (once it has come), opened as a web page.
        val customerService = hiltViewModel<CustomerServiceSimpleViewModel>()
        val link = customerService.state.collectAsState().value.customerServiceUrl
        if (link != null) {
            val uriHandler = LocalUriHandler.current
            LinkRow(title = stringResource(R.string.account_help_customer_service), onClick = { uriHandler.openUri(link) })
        }
    }
}
