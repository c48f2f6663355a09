/*
 * Immutable snapshot of the maintenance screen; EMPTY takes the defaults, so status starts as true
 * with no message.
 */
package app.maintenance

import app.core.errors.ErrorInfo

data class MaintenanceViewState(
    val status: Boolean = true,
    val message: String? = null,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
) {
    companion object {
        val EMPTY = MaintenanceViewState()
    }
}
