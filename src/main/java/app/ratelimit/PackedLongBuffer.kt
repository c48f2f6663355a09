package app.ratelimit

/**
 * Stores entries as three longs each: two packed int pairs, then a word with two flags,
 * a fixed set bit, a 9-bit distance, a 26-bit parent key and a 26-bit key.
 */
class PackedLongBuffer {
    @JvmField
    var slots: LongArray = LongArray(0)

    @JvmField
    var aux: LongArray = LongArray(0)

    @JvmField
    var size: Int = 0

    fun append(
        pos: Int,
        level: Int,
        bucket: Int,
        importance: Int,
        widthPx: Int,
        heightPx: Int,
        isFitCenter: Boolean,
        isSquare: Boolean
    ) {
        val items = slots
        val index = size
        val newSize = index + 3
        size = newSize
        val capacity = items.size
        // Growth doubles but reaches at least the new size: from empty, the first append allocates
        // 3 and the next 6. aux always matches the length of slots.
        if (capacity <= newSize) {
            val grown = maxOf(capacity * 2, newSize)
            slots = items.copyOf(grown)
            aux = aux.copyOf(grown)
        }
        val words = slots
        // The low int is masked so that a negative bucket cannot set bits in the high half.
        words[index] = (level.toLong() shl 32) or (bucket.toLong() and 0xFFFFFFFFL)
        words[index + 1] = (importance.toLong() shl 32) or (widthPx.toLong() and 0xFFFFFFFFL)
        val flags = ((if (isSquare) 1L else 0L) shl 63) or
                ((if (isFitCenter) 1L else 0L) shl 62) or
                (1L shl 61) or
                (minOf(0, 511).toLong() shl 52)
        // The parent key comes from heightPx and the key from pos, both cut to 26 bits.
        val parentKey = heightPx and 0x03FFFFFF
        words[index + 2] = flags or (parentKey.toLong() shl 26) or (pos and 0x03FFFFFF).toLong()
        // A negative heightPx skips the parent lookup.
        if (heightPx >= 0) {
            // Record the distance to this entry on the nearest earlier entry whose key is the parent key.
            var i = index - 3
            while (i >= 0) {
                val metaIndex = i + 2
                val meta = words[metaIndex]
                if ((meta.toInt() and 0x03FFFFFF) == parentKey) {
                    // The distance is counted in longs and capped at 511 to fit 9 bits: an entry
                    // at 6 and a new one at 30 store 24.
                    words[metaIndex] = (meta and (0x1FFL shl 52).inv()) or
                            (minOf(index - i, 511).toLong() shl 52)
                    return
                }
                i -= 3
            }
        }
    }

    fun visitByKey(key: Int, visitor: (Int, Int, Int, Int) -> Unit) {
        val localKey = key and 0x03FFFFFF
        val sL = slots
        val locSize = size
        var i = 0
        // Only the first entry with the key is visited, and nothing is called when none matches.
        while (i < sL.size - 2 && i < locSize) {
            if ((sL[i + 2].toInt() and 0x03FFFFFF) == localKey) {
                val a0 = sL[i]
                val a1 = sL[i + 1]
                visitor((a0 shr 32).toInt(), a0.toInt(), (a1 shr 32).toInt(), a1.toInt())
                return
            }
            i += 3
        }
    }
}
