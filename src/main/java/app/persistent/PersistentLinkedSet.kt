/*
 * Keeps a persistent set that iterates in insertion order. Every element maps, in a persistent
 * hash map, to a Links record naming its previous and next element, and the set also holds the
 * first and last keys. Each add or remove returns a new set built from the updated map and ends.
 * The private sentinel NoKey marks a missing neighbour or an empty set's ends, so null can itself
 * be an element.
 */
package app.persistent

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap

// Insertion-ordered persistent set: every element maps to the links of its neighbours.
@Suppress("UNCHECKED_CAST")
class PersistentLinkedSet<E> internal constructor(
    private val firstKey: Any?,
    private val lastKey: Any?,
    private val map: PersistentHashMap<E, Links>,
) : AbstractSet<E>(), PersistentSet<E> {

    override fun remove(element: E): PersistentLinkedSet<E> {
        val map = this.map
        val links = map[element] ?: return this

        val prevKey = links.prev
        val nextKey = links.next

        var newMap = map.remove(element)

        // The removed element's neighbours are linked to each other, so removing B from A,B,C
        // gives A.next = C and C.prev = A.
        if (prevKey !== NoKey) {
            val prevLinks = newMap[prevKey as E]!!
            newMap = newMap.put(prevKey, PersistentLinkedSet.Links(prevLinks.prev, nextKey))
        }
        if (nextKey !== NoKey) {
            val nextLinks = newMap[nextKey as E]!!
            newMap = newMap.put(nextKey, PersistentLinkedSet.Links(prevKey, nextLinks.next))
        }
        // The first key changes only when the removed element had no predecessor, and the last key
        // only when it had no successor. Removing the sole element leaves both ends NoKey, as in
        // EMPTY.
        val newFirstKey = if (prevKey !== NoKey) this.firstKey else nextKey
        val newLastKey = if (nextKey !== NoKey) this.lastKey else prevKey
        return PersistentLinkedSet(newFirstKey, newLastKey, newMap)
    }

    override fun add(element: E): PersistentLinkedSet<E> {
        val map = this.map
        // Adding an element that is already present keeps its old position instead of moving it to
        // the end.
        if (map.containsKey(element)) return this

        val newMap: PersistentHashMap<E, Links>
        val newFirstKey: Any?
        val newLastKey: Any?
        if (isEmpty()) {
            newFirstKey = element
            newLastKey = element
            newMap = map.put(element, Links())
        } else {
            newFirstKey = this.firstKey

            // The new element is appended after the current last key, whose next link is
            // rewritten. Adding C to A,B makes B.next = C and C.prev = B.
            val prevKey = this.lastKey as E
            newLastKey = element

            val prevLinks = map[prevKey]!!
            newMap = map
                .put(prevKey, prevLinks.copy(next = newLastKey))
                .put(newLastKey, Links(prev = prevKey, next = NoKey))
        }
        return PersistentLinkedSet(newFirstKey, newLastKey, newMap)
    }

    override fun addAll(elements: Collection<E>): PersistentLinkedSet<E> =
        elements.fold(this) { set, element -> set.add(element) }

    override fun removeAll(elements: Collection<E>): PersistentLinkedSet<E> =
        elements.fold(this) { set, element -> set.remove(element) }

    override fun removeAll(predicate: (E) -> Boolean): PersistentLinkedSet<E> =
        filter(predicate).fold(this) { set, element -> set.remove(element) }

    override fun retainAll(elements: Collection<E>): PersistentLinkedSet<E> =
        filterNot { it in elements }.fold(this) { set, element -> set.remove(element) }

    override fun clear(): PersistentLinkedSet<E> = EMPTY as PersistentLinkedSet<E>

    // The builder is the library's insertion-ordered one, filled in this set's order.
    override fun builder(): PersistentSet.Builder<E> = toPersistentSet().builder()

    override fun contains(element: E): Boolean {
        return map.containsKey(element)
    }

    override fun iterator(): Iterator<E> = LinkedSetIterator(firstKey, map)

    override val size: Int
        get() = map.size

    internal data class Links(
        val prev: Any? = NoKey,
        val next: Any? = NoKey
    )

    companion object {
        private val NoKey = Any()

        internal val EMPTY = PersistentLinkedSet<Any?>(NoKey, NoKey, PersistentHashMap.EMPTY)
    }

    private class LinkedSetIterator<out E>(
        private var nextElement: Any?,
        private val structure: PersistentHashMap<E, Links>,
    ) : Iterator<E> {

        override fun hasNext(): Boolean {
            return nextElement !== NoKey
        }

        /**
         * Iteration follows next links from the first key until it reaches NoKey, so the order is
         * insertion order, not hash order.
         */
        override fun next(): E {
            if (nextElement === NoKey) throw NoSuchElementException()
            val nextElement = this.nextElement as E
            this.nextElement = requireNotNull(structure[nextElement]).next
            return nextElement
        }
    }
}
