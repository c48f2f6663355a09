package app.order

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import addresses.CurrentAddressViewModel
import formatting.formatAddress
import ro.ixnenia.bringo.ma.R

/**
 * The order summary of this activity, collected from the activity-scoped current address: null while
 * no delivery address with an id is known (or the activity keeps no view models).
 */
@Composable
fun Activity.obtainOrderSummary(): OrderSummary? {
    val owner = this as? ViewModelStoreOwner ?: return null
    val address = ViewModelProvider(owner)[CurrentAddressViewModel::class.java].state.collectAsState().value.currentAddress
    val name = address?.label?.takeIf { it.isNotBlank() } ?: address?.formatAddress(stringResource(R.string.addresses_street_number_prefix))
    return address?.addressId?.let { OrderSummary(it, name.orEmpty()) }
}
