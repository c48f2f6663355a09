/*
 * Lays out the language picker inside a parent Box: a scrollable, centred column with a summary
 * above the list, and a dropdown pinned to the parent's bottom-end corner. List taps are wrapped
 * into ChangeLanguage events, while the dropdown gets the raw onAction callback.
 */
package app.languages.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.languages2.LanguagesViewState
import app.ui.lazylist.UiEvent

@Composable
fun BoxScope.LanguagesScreen(
    state: LanguagesViewState,
    onAction: (UiEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        Column(modifier = Modifier.align(Alignment.Center)) {
            LanguageSummary(state.items, state.selectedLanguage)
            Spacer(modifier = Modifier.height(16.dp))
            LanguageList(state.items) { onAction(LanguagesAction.ChangeLanguage(it)) }
        }
    }
    // This sits outside the scrolling Box, so it draws on top and does not scroll; the BoxScope
    // receiver is what makes align available here.
    LanguageDropdown(Modifier.align(Alignment.BottomEnd), state.items, state.selectedLanguage, onAction)
}
