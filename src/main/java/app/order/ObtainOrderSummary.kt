package app.order

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import addresses.CurrentAddressViewModel

/**
 * The order summary of this activity, read from the activity-scoped current address: null while no
 * delivery address with an id is known (or the activity keeps no view models).
 */
fun Activity.obtainOrderSummary(): OrderSummary? {
    val owner = this as? ViewModelStoreOwner ?: return null
    val address = ViewModelProvider(owner)[CurrentAddressViewModel::class.java].state.value.currentAddress
    return address?.addressId?.let { OrderSummary(it) }
}
