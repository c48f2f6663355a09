/*
 * Compose pieces for a marketing consent screen: a toggle row with an expandable explanation, the
 * screen shell, and an entry point that obtains the view model through Hilt. ConsentEntry collects
 * the view model's state and passes it, with a callback, to ConsentScreen. ConsentScreen shows
 * ConsentScreenContent inside a ScrollableBox driven by viewState.loading. ExpandableConsentItem
 * owns only its expanded flag. Its checked value belongs to the caller, and changes go back
 * through onCheckedChange.
 */
package account.marketing

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.lazylist.UiEvent
import app.ui.components2.ChipButton
import androidx.compose.material3.Switch
import marketing.MarketingPreferenceViewModel
import marketing.MarketingPreferenceViewState
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R
import app.ui.components.ScrollableBox

@Composable
fun ExpandableConsentItem(
    title: String,
    description: String?,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Each item keeps its own expanded flag, which starts collapsed. Because it uses remember
    // rather than rememberSaveable, it resets when the item leaves composition or the
    // configuration changes.
    val expanded = remember { mutableStateOf(false) }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Switch(
                modifier = Modifier
                    .padding(start = 16.dp, end = 8.dp)
                    .align(Alignment.CenterVertically),
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
                enabled = true
            )
            // Tapping the title reports the negation of the current checked value, the same as
            // flipping the switch. The item never changes checked itself, so nothing moves unless
            // the caller updates it.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .clickable { onCheckedChange(!checked) },
                style = MaterialTheme.typography.bodyMedium
            )
            // Clickable comes first in the chain, so the whole 56dp square takes taps, and only
            // when a description exists. The paddings then shrink the drawn icon to 56 - 32 - 8 =
            // 16dp wide by 24dp tall. When expanded, the arrow is rotated 180 degrees.
            Icon(
                painter = painterResource(R.drawable.common_ic_drop_down_expand),
                contentDescription = stringResource(R.string.common_cd_drop_down_expand_collapse),
                modifier = Modifier
                    .clickable(
                        enabled = !description.isNullOrEmpty(),
                        onClick = { expanded.value = !expanded.value }
                    )
                    .size(56.dp)
                    .padding(16.dp)
                    .padding(end = 8.dp)
                    .rotate(if (expanded.value) 180f else 0f),
                tint = MaterialTheme.colorScheme.onBackground
            )
        }

        // A null description renders nothing. An empty string still creates the
        // AnimatedVisibility, but it never becomes visible because the arrow's click is disabled.
        description?.let {
            AnimatedVisibility(visible = expanded.value) {
                AnimatedMessageContent(it)
            }
        }
    }
}


@Composable
fun ConsentScreen(
    viewState: MarketingPreferenceViewState,
    callback: (UiEvent) -> Unit
) {
    // This empty handler intercepts the system back press while the screen is composed, so back
    // does nothing here instead of leaving the screen.
    BackHandler { }

    ScrollableBox(
        isLoading = viewState.loading
    ) {
        ConsentScreenContent(
            viewState = viewState,
            callback = callback
        )
    }
}

@Composable
fun ConsentEntry(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val viewModel: MarketingPreferenceViewModel = hiltViewModel()
    // Every new state emitted by the view model recomposes ConsentScreen with the latest value.
    val viewState by viewModel.state.collectAsState()

    // Remembering the callback keyed on viewModel keeps one instance across recompositions. A new
    // one is created only if a different view model comes back.
    ConsentScreen(viewState = viewState, callback = remember(viewModel) { ActionSubmitter(viewModel) })
}

@Composable
fun LoadingIndicator() {
    ChipButton()
}
