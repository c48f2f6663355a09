/*
 * Read-only bidirectional iterator over a persistent vector that is split into a trie and a tail
 * array. A TrieIterator walks the trie part, and positions at or beyond its size are read from the
 * tail after subtracting that size.
 */
package app.collections.persistent;

import java.util.NoSuchElementException;

import kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

import org.jetbrains.annotations.NotNull;

public final class PersistentVectorIterator<T> extends IndexedListIterator<T> {

    @NotNull
    public final T[] tail;

    @NotNull
    public final TrieIterator<T> trie;

    public PersistentVectorIterator(@NotNull Object[] root, int index, @NotNull Object[] tail, int size, int height) {
        super(index, size);
        this.tail = (T[]) tail;
        // Elements below rootSize live in the trie, the rest in the tail.
        int rootSize = (size - 1) & (-32);
        // A start index inside the tail parks the trie iterator at its end; for example, size 70
        // with index 66 starts it at 64.
        this.trie = new TrieIterator<>(root, index > rootSize ? rootSize : index, rootSize, height);
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Forward iteration drains the trie first and reads the tail only after the trie reports
        // no further element.
        if (this.trie.hasNext()) {
            this.index++;
            return this.trie.next();
        }
        int i = this.index;
        this.index = i + 1;
        return this.tail[i - this.trie.getSize()];
    }

    @Override
    public final T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Backward iteration drains the tail first: with trie size 64, cursor 65 reads tail[0] and
        // leaves the cursor at 64, after which previous steps through the trie.
        if (this.index > this.trie.getSize()) {
            T[] items = this.tail;
            int i = this.index - 1;
            this.index = i;
            return items[i - this.trie.getSize()];
        }
        this.index--;
        return this.trie.previous();
    }
}
