/*
 * Asks the view model's settings interactor to refresh settings and returns nothing.
 */
package app.search2

internal suspend fun prefetchSearchScreen(viewModel: SearchViewModel) {
    viewModel.settingsInteractor.refreshSettings()
}
