/*
 * An always-empty MutableList. Its size is 0 and lookups report nothing found. Every add, addAll,
 * remove and retain call changes nothing and returns false. Any call that would hand back an
 * element, an iterator or a sublist throws IllegalStateException instead.
 */
package app.hittest

class DummyMutableList<T> : MutableList<T> {

    /**
     * This throws IllegalStateException for every index, not IndexOutOfBoundsException, because
     * the list never holds elements.
     */
    override fun get(index: Int): T = throw IllegalStateException("DummyMutableList does not support get()")

    override val size: Int
        get() = 0

    override fun contains(element: T): Boolean = false

    /**
     * Iteration throws even though the list is empty, so a for loop over this list fails rather
     * than running zero times.
     */
    override fun iterator(): MutableIterator<T> = throw IllegalStateException("DummyMutableList does not support iterator()")

    override fun containsAll(elements: Collection<T>): Boolean = false

    override fun isEmpty(): Boolean = true

    override fun indexOf(element: T): Int = -1

    override fun lastIndexOf(element: T): Int = -1

    override fun listIterator(): MutableListIterator<T> = throw IllegalStateException("DummyMutableList does not support listIterator()")

    override fun listIterator(index: Int): MutableListIterator<T> = throw IllegalStateException("DummyMutableList does not support listIterator(Int)")

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> = throw IllegalStateException("DummyMutableList does not support subList(Int, Int)")

    /**
     * The element is dropped and false is returned, so size stays 0 after any number of adds.
     */
    override fun add(element: T): Boolean = false

    override fun remove(element: T): Boolean = false

    override fun addAll(elements: Collection<T>): Boolean = false

    override fun clear() {
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean = false

    override fun add(index: Int, element: T) {
        // Do nothing
    }

    override fun set(index: Int, element: T): T = throw IllegalStateException("DummyMutableList does not support set(Int, E)")

    override fun removeAll(elements: Collection<T>): Boolean = false

    override fun retainAll(elements: Collection<T>): Boolean = false

    override fun removeAt(index: Int): T = throw IllegalStateException("DummyMutableList does not support removeAt(Int)")
}
