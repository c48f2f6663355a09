/*
 * Routes events from the languages UI: Proceed navigates to the fixed route "languages/select",
 * but only when the destinations map holds a ComposeDestination under that class key, and
 * otherwise it throws; every other event goes to the view model's submitAction.
 */
package app.languages.presentation

import app.languages2.LanguagesViewModel
import app.languages5.ComposeDestination
import compose.navigation.NavigationManager
import app.ui.lazylist.UiEvent

class LanguageActionHandler(
    private val navigator: LanguagesViewModel,
    private val destinations: Map<Class<*>, Any?>
) : (UiEvent) -> Unit {

    override fun invoke(action: UiEvent) {
        if (action is LanguagesAction.Proceed) {
            val destination = destinations[ComposeDestination::class.java]
            if (destination is ComposeDestination) {
                navigator.navigate("languages/select")
            } else {
                throw IllegalStateException("Unable to find '${ComposeDestination::class.java}' destination.")
            }
        } else {
            navigator.submitAction(action = action)
        }
    }
}
