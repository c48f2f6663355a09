/*
 * One callback class does two jobs, picked by kind. With kind 0 it sends invite UI events to
 * navigation or the view model. With any other kind it stores typed email text and its validation
 * result. The required types of first, second and third depend on kind.
 */
package app.loyalty.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.loyalty.InvitesViewModel
import app.ui.lazylist.UiEvent
import app.util3.ActivityUtils
import util2.validateEmail
import navigation3.NavContext
import ro.ixnenia.bringo.ma.R

class MultiActionHandler(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val controller = first as androidx.navigation.NavController
                val viewModel = third as InvitesViewModel
                // This cast throws if a kind-0 handler receives anything but a UiEvent.
                p1 as UiEvent

                when (p1) {
                    is UiEvent.Back -> controller.popBackStack()
                    is InviteEvent.AddInviteEvent -> controller.navigate("loyalty/invites/invite")
                    is InviteEvent.InvitesInfoEvent -> controller.navigate("loyalty/invites/info")
                    else -> viewModel.submitAction(p1)
                }
            }

            else -> {
                val state = first as MutableState<String>
                val context = second as Context
                val errorState = third as MutableState<String>
                p1 as String

                state.value = p1
                // The error state receives whatever validateEmail returns for the new text, which
                // is given the localized invalid-email message.
                errorState.value = validateEmail(
                    p1,
                    ActivityUtils.getString(context, R.string.account_err_invalid_email)
                )
            }
        }
    }
}
