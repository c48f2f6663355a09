/*
 * A base class for read-only list iterators that keeps only the cursor and the bound. Subclasses
 * supply next and previous, which read the elements. The index queries here follow the cursor, and
 * every mutating call throws. Both fields are public and never checked, so a subclass must keep
 * index within 0 to size itself.
 */
package app.collections.persistent;

import java.util.ListIterator;

/**
 * A read-only list iterator over size elements; index is the cursor, between index - 1 and index.
 */
public abstract class IndexedListIterator<E> implements ListIterator<E> {
    public int index;
    public int size;

    public IndexedListIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        // Example: with size 3 and index 0, previousIndex gives -1 and hasPrevious is false; at
        // index 3, nextIndex gives 3 and hasNext is false.
        return index - 1;
    }

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
