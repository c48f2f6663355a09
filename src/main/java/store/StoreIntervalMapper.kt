/*
 * Maps an input according to id. Id 0 casts the input to String and returns it. Any other id reads
 * a PackedValueSource and returns an IntPoint on the x axis, or null when the source's value is
 * null.
 */
package store

import geometry.IntPoint

import model.PackedValueSource
import model.ValueSource

import search.searchFieldValue

class StoreIntervalMapper(val id: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (id) {
            0 -> {
                // A non-String input throws ClassCastException here.
                val interval = input as String
                return interval
            }
            else -> {
                val source: ValueSource = input as PackedValueSource
                val number = source.value()
                val point: IntPoint?
                if (number != null) {
                    // Example: packed 0x10000000A and value 3 give low bits 10, so the point is
                    // (7, 0).
                    val intValue = number.toInt()
                    val packed = source.packed
                    val fieldValue = searchFieldValue
                    // Low 32 bits of the packed value minus the reported value
                    point = IntPoint((packed and 0xffffffffL).toInt() - intValue, 0)
                } else {
                    point = null
                }
                return point
            }
        }
    }
}
