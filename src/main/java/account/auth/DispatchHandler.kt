/*
 * Routes a value by returnKind: 0 submits it to the AuthViewModel holder as a UiEvent, and any
 * other number stores it as a CountryBo in a MutableState holder.
 */
package account.auth

import androidx.compose.runtime.MutableState
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.countries.data.CountryBo
import account.auth2.AuthViewModel

class DispatchHandler(
    private val holder: Any,
    private val returnKind: Int
) : Function1<Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (returnKind) {
            0 -> (holder as AuthViewModel).submitAction(value as UiEvent)
            else -> (holder as MutableState<CountryBo>).value = value as CountryBo
        }
    }
}
