/*
 * Holds one immutable snapshot of a policy screen. The defaults give a blank, idle, error-free
 * state, which EMPTY reuses.
 */
package app.policies.state

import app.core.errors.ErrorInfo

internal data class PolicyViewState(
    val url: String = "",
    val analyticsName: String = "",
    val pageTitle: String = "",
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
) {
    companion object {
        val EMPTY = PolicyViewState()
    }
}
