/*
 * Shows the translated order disclaimer message from the settings state for the current
 * LanguageStore language. Nothing is drawn while settings are null, and a missing entry shows
 * empty text.
 */
package app.policies.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.languages.LanguageStore
import app.repository.SettingsViewModel

@Composable
fun PolicyTitle(
) {
    val viewModel = hiltViewModel<SettingsViewModel>()
    val state by viewModel.state.collectAsState()
    state.settings?.let {
        Text(
            text = it.translations[LanguageStore.languageStore.current.value.languageName]?.orderDisclaimerMessage.orEmpty(),
        )
    }
}
