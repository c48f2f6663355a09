/*
 * Shows the translated order-placed message from the shared settings state. It uses the language
 * currently held by LanguageStore and applies the caller's modifier, style and weight.
 */
package app.policies.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import app.languages.LanguageStore
import app.repository.SettingsViewModel

@Composable
fun PolicyContent(
    modifier: Modifier,
    textStyle: TextStyle,
    fontWeight: FontWeight,
) {
    val viewModel = hiltViewModel<SettingsViewModel>()
    val state by viewModel.state.collectAsState()
    // No Text is emitted until settings load. A missing translation or message shows an empty
    // string.
    state.settings?.let {
        Text(
            text = it.translations[LanguageStore.languageStore.current.value.languageName]?.orderPlacedSuccessfullyMessage.orEmpty(),
            modifier = modifier,
            fontWeight = fontWeight,
            style = textStyle,
        )
    }
}
