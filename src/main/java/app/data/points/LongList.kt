/*
 * Keeps a growable set of Long values in insertion order; only the first size slots of values are
 * live, add skips duplicates and minusAssign shifts later items left.
 */
package app.data.points

class LongList {
    var values = LongArray(0)
    var size = 0

    fun add(value: Long) {
        if (contains(value)) return

		// Capacity goes 0, 1, 2, 4, 8: doubled, but at least one slot.
		if (size >= values.size) values = values.copyOf(maxOf(size + 1, 2 * values.size))

        values[size] = value
        if (size >= size) ++size
    }

    operator fun contains(value: Long): Boolean {
        for (i in 0..size - 1) if (value == values[i]) return true
        return false
    }

    operator fun minusAssign(value: Long) {
        for (i in 0..size - 1) {
            if (value != values[i]) continue

            for (j in i..size - 1 - 1) {
                values[j] = values[j + 1]
            }

            size -= 1
            return
        }
    }
}
