package app.languages2

import app.languages5.ComposeDestination
import kotlinx.coroutines.flow.first

class SetDefaultLanguageCoroutine(private val viewModel: LanguagesViewModel) {
    suspend fun invoke() {
        // Waits for the first state that lists languages and runs once, so a later choice of the
        // user is not overwritten by the default.
        viewModel.state.first { it.items.isNotEmpty() }.let { state ->
            val language = state.items.first()
            viewModel.languagesInteractor.setLanguage(language.locale)

            val navDestination = viewModel.navigationGraphProvider.destinations[ComposeDestination::class.java]
            // This throws IllegalStateException if the graph has no ComposeDestination entry.
            checkNotNull(navDestination as? ComposeDestination) {
                "Unable to find '${ComposeDestination::class.java}' destination."
            }

            viewModel.navigate("languages/select") { launchSingleTop = true }
        }
    }
}
