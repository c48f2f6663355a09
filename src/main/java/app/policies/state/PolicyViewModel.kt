/*
 * Drives one policy page screen. The page slug is read once from the navigation arguments, and it
 * selects a fixed state with an analytics name and a localized title. The public state flow
 * combines the inherited loading state with the error flow. Each pair goes through
 * PolicyStateCollector, which adds the page URL and the handled error.
 */
package app.policies.state

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager
import app.core.errors.ErrorManager2
import app.languages.LanguagesInteractor
import app.util3.ActivityUtils
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.policies.navigation.PoliciesNavigationSubgraphImpl.PolicyNavigationNodeImpl.NavArgs

/**
 * Hilt builds this view model. Its SavedStateHandle carries the navigation arguments, including
 * the pageSlug read below.
 */
@HiltViewModel
internal class PolicyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val languagesInteractor: LanguagesInteractor,
    @ApplicationContext context: Context,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * The non-null assertion throws when no pageSlug entry is saved. The slug is fixed for the
     * lifetime of the view model.
     */
    internal val navArgs = NavArgs(savedStateHandle.get<String>("pageSlug")!!)

    // Analytics name and localized title for each known policy page
    internal val viewState: PolicyViewState =
        when (navArgs.pageSlug) {
            "cookies-policy" -> {
                PolicyViewState(
                    analyticsName = "Cookies Policy",
                    pageTitle = ActivityUtils.getLocalizedString(context, R.string.policies_cookie_policy_title),
                )
            }
            "privacy-policy" -> {
                PolicyViewState(
                    analyticsName = "Privacy Policy",
                    pageTitle = ActivityUtils.getLocalizedString(context, R.string.policies_privacy_policy_title),
                )
            }
            "faq" -> {
                PolicyViewState(
                    analyticsName = "FAQ",
                    pageTitle = ActivityUtils.getLocalizedString(context, R.string.policies_faq_title),
                )
            }
            "anpc" -> {
                PolicyViewState(
                    analyticsName = "Consumer Protection",
                    pageTitle = ActivityUtils.getLocalizedString(context, R.string.policies_consumers_protection_title),
                )
            }
            "contact-us" -> {
                PolicyViewState(
                    analyticsName = "Contact us",
                    pageTitle = ActivityUtils.getLocalizedString(context, R.string.policies_contact_us_title),
                )
            }
            "return-policy" -> {
                PolicyViewState(
                    analyticsName = "Return Policy",
                    pageTitle = ActivityUtils.getLocalizedString(context, R.string.policies_return_policy_title),
                )
            }
            "terms-and-conditions" -> {
                PolicyViewState(
                    analyticsName = "Terms & Conditions",
                    pageTitle = ActivityUtils.getLocalizedString(context, R.string.policies_terms_title),
                )
            }
            "mentions-legales" -> {
                // This is the last known slug. Any other slug falls to EMPTY, with a blank title
                // and analytics name, while the collector still builds a URL from that unknown
                // slug.
                PolicyViewState(
                    analyticsName = "Sales Policy",
                    pageTitle = ActivityUtils.getLocalizedString(context, R.string.policies_sales_conditions_title),
                )
            }
            else -> PolicyViewState.EMPTY
        }

    /**
     * This must stay below navArgs and viewState, since the collector reads both and viewState is
     * the initial value. Declared above them, they would still be unset here. The upstream runs
     * only while collected, and it stays active for 5 seconds after the last collector leaves.
     * Until the first combined pair arrives, collectors see viewState with an empty url.
     */
    internal val state: StateFlow<PolicyViewState> =
        combine(
            loadingState.asFlow(),
            errorManager.errorFlow(),
            PolicyStateCollector(this)::invoke,
        )
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                viewState,
            )
}
