/*
 * One callback type with two roles chosen by kind. Kinds 0 and 1 write the received text into a
 * string state. Any other kind forwards UI events to the phone-verify view model.
 */
package app.countries.phone

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import account.phoneverify.navigateUpCoroutine
import account.phoneverify.PhoneNumberVerifyViewModel
import app.ui.lazylist.UiEvent
import kotlinx.coroutines.launch

class TextOrActionHandler(private val kind: Int, private val target: Any) : Function1<Object, Unit> {

    override fun invoke(it: Object) {
        when (kind) {
            0, 1 -> {
                val s: String = it as String
                (target as MutableState<String>).value = s
            }

            else -> {
                val b: PhoneNumberVerifyViewModel = target as PhoneNumberVerifyViewModel
                val action: UiEvent = it as UiEvent
                // Back launches navigateUpCoroutine in the view model's scope instead of being
                // submitted; every other event goes to submitAction.
                if (action is UiEvent.Back) {
                    b.viewModelScope.launch {
                        b.navigateUpCoroutine()
                    }
                } else {
                    b.submitAction(action)
                }
            }
        }
    }
}
