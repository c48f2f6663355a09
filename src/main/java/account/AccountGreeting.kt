/*
 * Builds the bold account header greeting from the activity-scoped AccountViewModel state, using
 * the named greeting string only when the profile has a non-blank e-mail.
 */
package account

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import ro.ixnenia.bringo.ma.R
import app.util3.findActivity
import account2.AccountViewModel

@Composable
fun AccountGreeting() {
    val activity = LocalContext.current.findActivity() as ViewModelStoreOwner
    // The view model is scoped to the hosting activity, so every composable resolving it this way
    // shares one AccountViewModel and its state.
    val vm = hiltViewModel<AccountViewModel>(activity)
    val state by vm.stateFlow.collectAsState()

    val def = stringResource(R.string.account_default_greeting_message)
    // The name is only added once the profile has an e-mail.
    val text = if (state.profile?.email.isNullOrBlank()) {
        // A null or blank greetingMessage falls back to def, so "" and null both yield the default
        // text.
        val pre = state.greetingMessage?.ifBlank { def } ?: def
        stringResource(R.string.account_greetings, pre)
    } else {
        // The !! cannot fail here: a non-blank e-mail means profile itself is non-null.
        val profile = state.profile!!
        val pre = state.greetingMessage?.ifBlank { def } ?: def
        stringResource(R.string.account_named_greetings, pre, profile.firstName)
    }

    Text(
        text = text,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineSmall,
    )
}
