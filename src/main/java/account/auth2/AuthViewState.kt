/*
 * Holds what the auth screen draws: the back flag, the loading flag and the current error.
 */
package account.auth2

import app.core.errors.ErrorInfo

data class AuthViewState(
    val signInBackEnabled: Boolean = true,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
) {
    companion object {
        val EMPTY = AuthViewState()
    }
}
