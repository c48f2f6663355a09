/*
 * Screen state for the language list: its items, the selected entry, and loading and error flags;
 * DEFAULT holds every field at its default value.
 */
package app.languages2

import app.core.errors.ErrorInfo

data class LanguagesViewState(
    val isInitialState: Boolean = false,
    val items: List<LanguagesDataSource> = emptyList(),
    val selectedLanguage: LanguagesDataSource? = null,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
) {
    companion object {
        val DEFAULT = LanguagesViewState()
    }
}
