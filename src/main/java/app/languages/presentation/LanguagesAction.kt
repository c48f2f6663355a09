/*
 * Events the language screen raises: moving on, or switching to a chosen language.
 */
package app.languages.presentation

import app.languages2.LanguagesDataSource
import app.ui.lazylist.UiEvent

sealed class LanguagesAction : UiEvent() {
    data object Proceed : LanguagesAction()

    data class ChangeLanguage(val newLanguage: LanguagesDataSource) : LanguagesAction()
}
