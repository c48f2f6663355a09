/*
 * Invites screen state; DEFAULT matches the no-argument constructor, with zero invites, no user
 * logged in, not loading and no error.
 */
package app.loyalty

import app.core.errors.ErrorInfo
import app.loyalty.bo.InvitesStats

data class InvitesState(val stats: InvitesStats = InvitesStats(0), val userLogged: Boolean = false, val loading: Boolean = false, val error: ErrorInfo<*>? = null) {
    companion object {
        val DEFAULT = InvitesState(stats = InvitesStats(0))
    }
}
