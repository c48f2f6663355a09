/*
 * Size provider that returns the size it was built with, without suspending; two resolvers are
 * equal when their sizes are.
 */
package app.size

internal class FixedSizeResolver(val size: Size) : SizeProvider {
    override suspend fun awaitSize(): Size = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedSizeResolver) return false
        return size == other.size
    }

    override fun hashCode(): Int = size.hashCode()
}
