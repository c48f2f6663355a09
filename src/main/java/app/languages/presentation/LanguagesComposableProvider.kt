package app.languages.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.languages2.LanguagesDataSource

/**
 * Hands the language pieces of the UI to other features: the language row and the current
 * language as observable state.
 */
interface LanguagesComposableProvider {
    @Composable
    fun provideLanguageRow(): @Composable () -> Unit

    @Composable
    fun provideCurrentLanguage(): State<LanguagesDataSource?>
}
