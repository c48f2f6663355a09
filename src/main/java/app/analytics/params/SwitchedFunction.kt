/*
 * Produces one of three values chosen by id: 0 pairs "voucher_code_add_date" with the date
 * formatted as day/month/year in Locale.US, 1 renders a ScreenState with its own content, and any
 * other id wraps a PhoneVerifyViewState's national phone number in Compose mutable state.
 */
package app.analytics.params

import account.phoneverify.PhoneVerifyViewState
import androidx.compose.runtime.mutableStateOf
import app.dates.DateFormatting
import app.rendering.ScreenStateRenderer
import app.state.ScreenState
import java.time.ZonedDateTime
import java.util.Locale

/** Shared lambda body; [id] selects which value is produced from [value]. */
class SwitchedFunction(val value: Any, val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val date = value as ZonedDateTime
                Pair("voucher_code_add_date", DateFormatting.format(date, "dd/MM/yyyy", Locale.US, 4))
            }
            1 -> {
                val state = value as ScreenState
                ScreenStateRenderer.render(state, state.content)
            }
            else -> mutableStateOf((value as PhoneVerifyViewState).nationalPhoneNumber)
        }
    }
}
