/*
 * An immutable snapshot of everything the profile screen draws.
 */
package belsalia

import app.core.errors.ErrorInfo
import userprofile.UserProfileBoImpl

data class BelsaLiaViewState(
    val profile: UserProfileBoImpl? = null,
    val firstName: String = "",
    val lastName: String = "",
    val showOnBackSignOutAlert: Boolean = false,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
) {
    companion object {
        /**
         * All defaults: no profile, empty names, no alert, not loading, no error.
         */
        val INITIAL = BelsaLiaViewState()
    }
}
