/*
 * Shows the language picker. The screen takes its view model from Hilt, collects its state as
 * Compose state and hands it to a stateless list that draws a centered title and one toggle button
 * per language. Clicking a button sends a ChangeLanguage action to the view model's submitAction.
 * A progress spinner is drawn while the state is loading.
 */
package language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components2.RippleButton
import app.languages.presentation.LanguagesAction
import app.languages2.LanguagesViewModel
import app.languages2.LanguagesViewState
import app.ui.lazylist.UiEvent
import app.ui.lazylist.flowWithLifecycle
import ro.ixnenia.bringo.ma.R

@Composable
fun LanguageScreen() {
  val viewModel = hiltViewModel<LanguagesViewModel>()

  viewModel.refreshState.value = false

  // Until the first emission, the list renders DEFAULT marked with isInitialState = true.
  val value = flowWithLifecycle(viewModel.state).collectAsState(LanguagesViewState.DEFAULT.copy(isInitialState = true))
  LanguageList(
    state = value.value,
    action = viewModel::submitAction,
  )
  // The count is recreated whenever the collected state changes and starts from that state's item
  // count; the effect below reruns only when the count itself changes.
  val visibleCount = remember(value.value) { mutableIntStateOf(value.value.items.size) }
  val integer = visibleCount.intValue
  LaunchedEffect(integer) {
    visibleCount.intValue = value.value.items.size
  }
}

@Composable
fun LanguageList(
  state: LanguagesViewState,
  action: (UiEvent) -> Unit,
) {
  Box(
    modifier = Modifier
      .background(
        color = MaterialTheme.colorScheme.background,
        shape = RectangleShape
      ),
    contentAlignment = Alignment.Center,
  ) {
    // The list is still drawn while loading; being earlier in the Box, the spinner sits beneath
    // the centered column.
    if (state.loading) {
      CircularProgressIndicator(
        modifier = Modifier.align(Alignment.Center)
      )
    }
    Column(modifier = Modifier.align(Alignment.Center)) {
      Text(
        text = stringResource(R.string.languages_language),
        style = MaterialTheme.typography.titleLarge,
        fontWeight = FontWeight.Bold,
      )
      Spacer(Modifier.height(8.dp))
      Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
      ) {
        // Each label is the locale's language name written in that same language with its first
        // letter title-cased, e.g. a French locale gives "Français".
        state.items.forEach { item ->
          RippleButton(
            label = item.locale.getDisplayLanguage(item.locale).replaceFirstChar { it.titlecase(item.locale) },
            checked = item.isSelected,
            onClick = {
              action(LanguagesAction.ChangeLanguage(item))
            },
          )
        }
      }
    }
  }
}
