/*
 * Builds each screen state for the policy page. It copies the view model's fixed state and fills
 * in the page address, the current loading flag and any handled error.
 */
package app.policies.state

import app.core.errors.ErrorInfo

internal class PolicyStateCollector internal constructor(
    private val viewModel: PolicyViewModel,
) {
    suspend operator fun invoke(
        loading: Boolean,
        errorResult: ErrorInfo<*>?,
    ): PolicyViewState {
        val currentViewState = viewModel.viewState
        // Static page address for the current API language and the requested page slug
        val url =
            "${app.di2.AppComponent.baseUrl()}public/v3/${viewModel.languagesInteractor.getCurrentLanguage().languageName}/static-page/${viewModel.navArgs.pageSlug}"
        // The result is rebuilt from viewState on every call, so title and analytics name never
        // change.
        return currentViewState.copy(
            url = url,
            loading = loading,
            error = errorResult?.let { viewModel.handleError(it) },
        )
    }
}
