/*
 * Renders the account screen. NavigationHost gets an AccountViewModel through Hilt, wraps it in an
 * ActionHandler and passes that handler down as the one UiEvent callback. ActionsHost puts TopBar
 * in the scrollable box's top slot and the version block in its body, so events from these
 * composables reach the view model through that single callback. ClickableRow is a separate row
 * with an optional trailing caret.
 */
package navigation2

import account2.AccountViewModel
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.ScrollableBox
import app.ui.lazylist.UiEvent
import app.ui.components2.ChipButton
import app.util3.ActivityUtils
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R

@Composable
fun AccountVersionInfo() {
    Column(Modifier.padding(horizontal = 16.dp)) {
        // Builds a label such as "2.3.1 (57)" from the package's versionName and the code read
        // through ActivityUtils; a null versionName falls back to an empty name before the code.
        val version = run {
            val context = LocalContext.current
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = packageInfo.versionName ?: ""
            val versionCode = ActivityUtils.getAppVersionCode(context)
            "$versionName ($versionCode)"
        }

        Text(
            text = stringResource(R.string.account_info_version, version),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = .7f)
        )
        Spacer(Modifier.height(16.dp))
        Spacer(Modifier.fillMaxWidth().height(1.dp).background(MaterialTheme.colorScheme.onSurface.copy(alpha = .2f), RectangleShape))
    }
}

@Composable
fun ClickableRow(string: String, onClick: () -> Unit, isAdditional: Boolean = true) {
    // clickable comes before padding in the chain, so the ripple and touch area cover the padded
    // row, not only the text.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the text all remaining width, which pushes the caret to the row's end.
        Text(string, Modifier.weight(1f), MaterialTheme.colorScheme.onSurface)
        if (isAdditional) {
            // Unspecified tint keeps the drawable's own colors, and the null content description
            // marks the caret as decorative.
            Icon(painterResource(R.drawable.account_ic_caret_right_24), null, Modifier.height(16.dp), Color.Unspecified)
        }
    }
}

@Composable
fun NavigationHost(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val vm: AccountViewModel = hiltViewModel()
    // Keyed on vm, so the handler is created once and rebuilt only when a different view model
    // instance arrives.
    val actionHandler = remember(vm) { ActionHandler(vm) }
    ActionsHost(actionHandler)
}

@Composable
fun ActionsHost(
    onAction: (UiEvent) -> Unit
) {
    ScrollableBox({ TopBar(onAction) }, false) {
        AccountVersionInfo()
    }
}

@Composable
fun TopBar(onAction: (UiEvent) -> Unit) {
    val focusManager = LocalFocusManager.current

    Column {
        // Remembered on both keys, so ChipButton receives a stable lambda across recompositions.
        val onBack = remember(focusManager, onAction) {
            {
                // Focus is cleared before Back is sent, so no text field keeps focus while the
                // screen leaves.
                focusManager.clearFocus()
                onAction(UiEvent.Back)
            }
        }
        ChipButton(onClick = onBack)
        Spacer(Modifier.fillMaxWidth().height(1.dp).background(MaterialTheme.colorScheme.onSurface.copy(alpha = .2f), RectangleShape))
    }
}
