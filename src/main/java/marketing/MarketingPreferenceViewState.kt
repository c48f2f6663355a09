/*
 * Holds the profile, loading flag and mapped error for the marketing screen, with EMPTY as the
 * all-default start.
 */
package marketing

import app.core.errors.ErrorInfo
import userprofile.UserProfileBoImpl

data class MarketingPreferenceViewState(
    val profile: UserProfileBoImpl? = null,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
) {
    companion object {
        val EMPTY = MarketingPreferenceViewState()
    }
}
