/*
 * Bidirectional list iterator over a plain array, with the cursor and size held by
 * IndexedListIterator. next reads at the cursor and then advances it, while previous steps back
 * first and then reads.
 */
package app.collections.persistent;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class ArrayIterator<T> extends IndexedListIterator<T> {

    @NotNull
    public final T[] array;

    public ArrayIterator(@NotNull T[] array, int index, int size) {
        super(index, size);
        this.array = array;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T[] items = this.array;
        int i = this.index;
        // Post-increment: from cursor 2, next returns array[2] and leaves the cursor at 3, and a
        // following previous returns the same array[2].
        this.index = i + 1;
        return items[i];
    }

    @Override
    public final T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        T[] items = this.array;
        int i = this.index - 1;
        this.index = i;
        return items[i];
    }
}
