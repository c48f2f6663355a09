/*
 * Sealed set of contact-screen events, each a UiEvent: open the contact form, send a message, open
 * a hyperlink.
 */
package app.account.screen

import app.account.help.SendMessageParams
import app.ui.lazylist.UiEvent

sealed class ContactAction : UiEvent() {
    data object ContactUs : ContactAction()

    data class SendMessage(
        val sendMessageParams: SendMessageParams
    ) : ContactAction()

    data class OpenHyperlink(
        val hyperlink: String
    ) : ContactAction()
}
