/*
 * Reads the address at the given index and returns null, so an in-range index yields no key and an
 * out-of-range one throws.
 */
package app.addresses.ui

import ro.ixnenia.bringo.addresses.data.AddressBo

class ListItemKey(private val addresses: List<AddressBo>) : Function1<Int , Any?> {
    override fun invoke(index: Int): Any? {
        val address = addresses[ index ]
        return null
    }
}
