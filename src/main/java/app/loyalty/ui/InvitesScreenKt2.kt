/*
 * Builds the invites screen. The route gets InvitesListViewModel through Hilt, collects its state
 * and forwards every lifecycle event of the current owner to it, then hands the state and
 * submitAction to InvitesBody. InvitesBody puts InvitesContent in a scrollable box with a top bar
 * and a loading flag. InvitesContent keeps a local flag that opens ShareInviteButton, a dialog
 * that holds a share sheet built from apps that accept plain-text sends. That flag is cleared
 * through the onClick callback passed to the dialog.
 */
package app.loyalty.ui

import compose.navigation.NavDestination
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import analytics.ScreenTracker
import app.loyalty.InvitesAddState
import app.loyalty.InvitesListViewModel
import app.ui.components.ScrollableBox
import app.ui.components2.PrimaryIconButton
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

@Composable
fun InvitesListRoute(
    navDestinations: Map<Class<out NavDestination>, @JvmSuppressWildcards NavDestination>,
) {
    ScreenTracker.TrackScreen("Invites List")

    val viewmodel = hiltViewModel<InvitesListViewModel>()
    val state = viewmodel.state.collectAsState()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner removes the old observer through LifecycleDisposable and
    // registers a fresh one. Without that removal the view model would keep getting events from a
    // stale owner.
    DisposableEffect(lifecycleOwner) {
        LifecycleEventObserver { _, event ->
            viewmodel.onLifecycleEvent(event)
        }.also { observer ->
            lifecycleOwner.lifecycle.addObserver(observer)
        }.let { observer ->
            LifecycleDisposable(lifecycleOwner, observer)
        }
    }

    InvitesBody(
        state.value,
        viewmodel::submitAction,
    )
}

@Composable
fun InvitesBody(
    viewState: InvitesAddState,
    callback: (UiEvent) -> Unit,
) {
    ScrollableBox(
        topAppBar = { InvitesTopBar(callback) },
        isLoading = viewState.loading,
    ) {
        InvitesContent(viewState, callback)
    }
}

@Composable
fun ShareInviteButton(
    viewState: InvitesAddState,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    val packageManager = context.packageManager
    // Apps able to receive a shared plain-text message
    val resolveInfoList = remember {
        // The intent only serves as a probe for the query. The keyless remember runs the query
        // once while this dialog stays in composition, so apps installed in the meantime appear
        // only after the dialog is reopened.
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "some text")
            type = "text/plain"
        }
        packageManager.queryIntentActivities(intent, 0)
    }
    // Back presses and outside taps do not dismiss it, and onDismissRequest does nothing. The
    // dialog stays until the flag in InvitesContent is reset, which in this code happens only
    // through onClick.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(false, false, false),
    ) {
        ShareInviteSheet(viewState, onClick, resolveInfoList, packageManager, context)
    }
}

@Composable
fun InvitesContent(
    viewState: InvitesAddState,
    onAction: (UiEvent) -> Unit,
) {
    // Plain remember is used, so an open share dialog is not restored after the activity is
    // recreated.
    val shareContent = remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.fillMaxWidth().height(20.dp))

        val label = stringResource(R.string.loyalty_invites_invite_action)
        PrimaryIconButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            text = label,
            icon = R.drawable.loyalty_ic_add_loyalty_card,
            enabled = true,
            onClick = { shareContent.value = true },
        )
    }

    if (shareContent.value) {
        // Remembering the lambda keeps one instance across recompositions, so the dialog always
        // gets the same onClick.
        val onClose = remember { { shareContent.value = false } }
        ShareInviteButton(viewState, onClose)
    }
}

/**
 * Removes the observer when the DisposableEffect in InvitesListRoute leaves composition or its key
 * changes.
 */
private class LifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
