/*
 * Base for cache entries that subclasses define through key() and fetch(). Equality, hashing and
 * toString are final and come from key() alone, so keys from different subclasses with the same
 * string are equal.
 */
package app.cache

abstract class CacheKey {

    abstract fun key(): String

    abstract fun fetch(): Any?

    final override fun toString(): String {
        return "${CacheKey::class.simpleName}(cacheKey=${key()})"
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheKey && (key() == other.key())
    }

    final override fun hashCode(): Int {
        return key().hashCode()
    }
}
