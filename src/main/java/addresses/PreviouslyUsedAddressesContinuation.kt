package addresses

import ro.ixnenia.bringo.addresses.data.AddressBo

/**
 * Puts the address named in the navigation arguments, when there is one and it can be found,
 * in front of the previously used addresses. Only that first address may stay primary.
 */
internal suspend fun AddAddressViewModel.previouslyUsedAddresses(previousAddresses: List<AddressBo>): List<AddressBo> {
    // An empty argument returns the input list itself, not a copy.
    return if (navArgs.showCartAddress.length > 0) {
        val previousUsedWithCartAddr = previousAddresses.toMutableList()
        ordersInteractor.findAddress(navArgs.showCartAddress)?.let {
            previousUsedWithCartAddr.add(0, it)
            // Only index 0 can stay primary, and it keeps its own flag. This mutates the objects
            // shared with previousAddresses.
            previousUsedWithCartAddr.forEachIndexed { index, address -> address.primary = index == 0 && it.primary }
        }
        previousUsedWithCartAddr
    } else {
        previousAddresses
    }
}
