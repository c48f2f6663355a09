package app.addresses.ui

import androidx.compose.runtime.MutableState
import formatting.AddressFormatter
import ro.ixnenia.bringo.addresses.data.AddressBo

private class AddressSelectHandler(
    private val textState: MutableState<String>,
    private val onSelect: (AddressBo) -> Unit
) : Function1<AddressBo, Unit> {
    override fun invoke(address: AddressBo) {
        // The field shows the formatted label before onSelect runs.
        val label = AddressFormatter.format(address, null, 3)
        textState.value = label
        onSelect(address)
    }
}
