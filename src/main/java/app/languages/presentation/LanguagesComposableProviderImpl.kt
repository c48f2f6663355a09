/*
 * Supplies language composables to callers: the row provider returns an empty composable, and the
 * current-language provider exposes a State that triggers recomposition.
 */
package app.languages.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import app.languages.LanguagesInteractor
import app.languages2.LanguagesDataSource
import kotlinx.coroutines.runBlocking

class LanguagesComposableProviderImpl(
    internal val languagesInteractor: LanguagesInteractor
) : LanguagesComposableProvider {

    @Composable
    override fun provideLanguageRow(): @Composable () -> Unit {
        return {}
    }

    @Composable
    override fun provideCurrentLanguage(): State<LanguagesDataSource?> {
        // Starts from the language read synchronously, then follows the interactor's updates.
        val initialLanguage = runBlocking { languagesInteractor.getCurrentLanguage() }

        // With no keys, produceState starts collecting once on entering composition and cancels
        // when it leaves; each emitted language replaces the value and recomposes its readers.
        return produceState<LanguagesDataSource?>(initialValue = initialLanguage) {
            languagesInteractor.observeCurrentLanguage()
                .collect { value = it }
        }
    }
}
