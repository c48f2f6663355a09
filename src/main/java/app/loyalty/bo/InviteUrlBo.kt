/*
 * Pairs an invite URL with its accompanying invite message text.
 */
package app.loyalty.bo

data class InviteUrlBo(
    val url: String,
    val inviteMessage: String,
)
