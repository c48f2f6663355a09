/*
 * Shows the given content unless the activity-scoped account view model reports the user as not
 * authenticated, in which case a sign-in prompt with a message and button takes its place. The
 * authenticated flag is read from the collected state flow, so the view switches whenever that
 * state changes. The sign-in button runs the caller's onBeforeNavLogin hook first and only then
 * asks the view model to navigate to login.
 */
package account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import ro.ixnenia.bringo.ma.R
import app.util3.findActivity
import account2.AccountViewModel
import app.ui.support.ActionButton

@Composable
fun AuthGate(onBeforeNavLogin: () -> Unit, authContent: @Composable () -> Unit) {
    // This uses the same activity scope as AccountGreeting, so both read one view model instance
    // and see the same authentication state.
    val activity = LocalContext.current.findActivity() as ViewModelStoreOwner
    val vm = hiltViewModel<AccountViewModel>(activity)
    val authenticated = vm.stateFlow.collectAsState().value.authenticated
    // Only an explicit "not authenticated" shows the login prompt; unknown state shows the content.
    if (authenticated == false) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.account_section_auth_required_message),
                modifier = Modifier
                    .padding(20.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(Modifier.size(12.dp))
            ActionButton(
                onClick = {
                    onBeforeNavLogin()
                    vm.navigateToLogin()
                }
            ) { Text(stringResource(R.string.account_action_sign_in)) }
        }
    } else {
        authContent()
    }
}
