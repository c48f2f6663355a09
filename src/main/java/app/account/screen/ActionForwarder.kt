/*
 * Adapts a ContactUsViewModel into a (UiEvent) -> Unit callback, passing every event unchanged to
 * its submitAction.
 */
package app.account.screen

import app.account.help.ContactUsViewModel
import app.ui.lazylist.UiEvent
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class ActionForwarder(private val viewModel: ContactUsViewModel) :
    Function1<UiEvent, Unit> {

    override fun invoke(action: UiEvent) {
        viewModel.submitAction(action)
    }
}
