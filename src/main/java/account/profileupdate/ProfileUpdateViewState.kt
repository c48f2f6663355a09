/*
 * Immutable snapshot that the profile update screen renders, rebuilt on each change of profile,
 * country, loading or error.
 */
package account.profileupdate

import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.countries.data.CountryBo
import userprofile.UserProfileBoImpl

data class ProfileUpdateViewState(
    val profile: UserProfileBoImpl?           = null,
    val country: CountryBo?                   = null,
    // if the country is changed manually by the user's intervention
    val hasChangedCountry: Boolean            = false,
    val loading: Boolean                      = false,
    val error: ErrorInfo<*>?                  = null
) {
    companion object {
        /**
         * Initial state-flow value, with no profile, no country, no error and no loading.
         */
        val EMPTY = ProfileUpdateViewState()
    }
}
