/*
 * Stores the error text in errorState and then sends onResult a PhoneChanged event built from the
 * prefix and both parts of the country pair. A null pair gives nulls for both parts.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState
import ro.ixnenia.bringo.countries.data.CountryBo

class ErrorCallback(
    val onResult: (InviteEvent.PhoneChanged) -> Unit,
    val errorState: MutableState<String?>,
) : (String, String?, Pair<String?, CountryBo?>?) -> Unit {
    override fun invoke(error: String, prefix: String?, country: Pair<String?, CountryBo?>?) {
        errorState.value = error

        val result = InviteEvent.PhoneChanged(prefix, country?.first, country?.second)
        onResult.invoke(result)
    }
}
