/*
 * Immutable state for the loading step, whose defaults are: onboarding needed, no update needed,
 * job completion unknown, and no next-screen URI.
 */
package ro.ixnenia.bringo.loading.data

import android.net.Uri

data class LoadingViewState(
    val onboardingNeeded: Boolean = true,
    val appUpdateNeeded: Boolean = false,
    val allJobsCompleted: Boolean? = null,
    val goToNextScreen: Uri? = null,
) {

    companion object {
        /**
         * Shared default instance, equal to a state built with no arguments.
         */
        val Empty = LoadingViewState()
    }
}
