/*
 * Turns a paged address response into a list of mapped addresses with the highest id first. It
 * sorts the embedded DTOs, then runs them through the list form of the address mapper.
 */
package addresses

import mapper.list.asListMapper
import ro.ixnenia.bringo.addresses.data.AddressDto
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

class AddressesListSortAction(private val dataSource: AddressesRemoteDataSource) {

    suspend operator fun invoke(pagedResponse: AppPagedResponse<AddressDto>?): List<*>? {
        // A null response, embedded part or item list yields null rather than an empty list.
        return pagedResponse?.getEmbedded()?.items?.let { addresses ->
            dataSource.addressMapper.get().asListMapper()(
                addresses.sortedWith(AddressComparator())
            ).apply {
                println("addressesListGet:$this")
            }
        }
    }

    // Sorts addresses by descending id
    private class AddressComparator : Comparator<AddressDto> {
        /**
         * The swapped arguments reverse the order; compareValues ranks null below any value, so
         * null ids would sort last.
         */
        override fun compare(a: AddressDto, b: AddressDto): Int = compareValues(b.id, a.id)
    }
}
