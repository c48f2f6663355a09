/*
 * Holds the onboarding sign-in screen's loading flag and optional error, with EMPTY as the
 * default.
 */
package onboarding.data

import app.core.errors.ErrorInfo

internal data class OnboardingAuthViewState(
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
) {

    companion object {

        val EMPTY = OnboardingAuthViewState()
    }
}
