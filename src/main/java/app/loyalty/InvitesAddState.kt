/*
 * Holds the invites state: the invite list, invite URL, loading flag and error, all defaulting to
 * null or false.
 */
package app.loyalty

import app.core.errors.ErrorInfo
import app.loyalty.bo.InviteUrlBo

//region InvitesState
data class InvitesAddState(
        val invites: List<Any>? = null,
        val inviteUrl: InviteUrlBo? = null,
        val loading: Boolean = false,
        val error: ErrorInfo<*>? = null
) {

    companion object {
        /**
         * Built from the defaults: no data, not loading, no error.
         */
        val EMPTY = InvitesAddState()
    }
}

//endregion InvitesState
