package app.languages2

import app.languages5.ComposeDestination

class SetDefaultLanguageCoroutine(private val viewModel: LanguagesViewModel) {
    suspend fun invoke() {
        // Collecting a StateFlow never completes, so this runs again on every state emission.
        viewModel.state.collect { state ->
            val language = state.items.firstOrNull() ?: return@collect
            viewModel.languagesInteractor.setLanguage(language.locale)

            val navDestination = viewModel.navigationGraphProvider.destinations[ComposeDestination::class.java]
            // This throws IllegalStateException if the graph has no ComposeDestination entry.
            checkNotNull(navDestination as? ComposeDestination) {
                "Unable to find '${ComposeDestination::class.java}' destination."
            }

            viewModel.navigate("languages/select", true)
        }
    }
}
