/*
 * ListIterator over a PersistentVectorBuilder that writes add, remove and set straight through to
 * the builder. Elements below the last 32-aligned boundary are read through a TrieIterator over
 * the builder's root, and the rest come directly from the builder's tail array. Every operation
 * first compares the builder's modification count with the one last seen, so changes made outside
 * this iterator fail fast. After its own writes it refreshes the expected count and the trie
 * position through updateRoot; add and remove also refresh the size.
 */
package app.collections.persistent;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class MutablePersistentListIterator<T> extends IndexedListIterator<T> {

    @NotNull
    public final PersistentVectorBuilder<T> builder;
    /**
     * Builder modification count as of this iterator's creation or its own last write.
     */
    public int expectedModCount;
    /**
     * Index of the element last returned by next or previous. It is -1 at the start and after add
     * or remove, and remove and set throw while it is -1.
     */
    public int lastReturnedIndex;

    /**
     * Null when the builder has no root, in which case every element is read from the tail.
     */
    public TrieIterator<? extends T> trieIterator;

    public MutablePersistentListIterator(@NotNull PersistentVectorBuilder<T> builder, int i) {
        super(i, builder.size);
        this.builder = builder;
        this.expectedModCount = builder.getModCount();
        this.lastReturnedIndex = -1;
        updateRoot();
    }

    @Override
    public final void add(T element) {
        checkForComodification();
        PersistentVectorBuilder<T> builder = this.builder;
        builder.add(this.index, element);
        // The cursor moves past the inserted element, so a following next returns the element that
        // came after it.
        this.index++;
        this.size = builder.getSize();
        this.expectedModCount = builder.getModCount();
        this.lastReturnedIndex = -1;
        updateRoot();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.builder.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    public final void updateRoot() {
        PersistentVectorBuilder<T> builder = this.builder;
        Object[] root = builder.root;
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        // Number of elements in the trie: size minus one rounded down to a multiple of 32. For
        // example, size 70 gives 64 and size 64 gives 32, so at least one element is left for the
        // tail.
        int rootSize = (builder.size - 1) & (-32);
        int index = this.index;
        // A cursor inside the tail has no trie position, so it is clamped and the trie iterator
        // rests at its end.
        int i = index > rootSize ? rootSize : index;
        // Each level of rootShift counts 5 bits, so shift 0 gives height 1 and shift 5 gives
        // height 2.
        int height = (builder.rootShift / 5) + 1;
        TrieIterator<? extends T> trie = this.trieIterator;
        if (trie == null) {
            this.trieIterator = new TrieIterator<>(root, i, rootSize, height);
            return;
        }
        // Reuse the existing trie iterator and rebuild its path from the new root.
        trie.index = i;
        trie.size = rootSize;
        trie.height = height;
        // The path array is replaced only when the new trie is taller; an existing array that is
        // long enough is reused.
        if (trie.path.length < height) {
            trie.path = new Object[height];
        }
        Object[] path = trie.path;
        int rightEdge = 0;
        path[0] = root;
        // At the trie's end the path is filled for index i - 1 (63 when rootSize is 64), with the
        // right-edge flag set.
        if (i == rootSize) {
            rightEdge = 1;
        }
        trie.isInRightEdge = rightEdge != 0;
        trie.fillPath(i - rightEdge, 1);
    }

    @Override
    public final T next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The cursor is recorded before it advances, so remove and set act on the element just
        // returned.
        this.lastReturnedIndex = this.index;
        TrieIterator<? extends T> trie = this.trieIterator;
        PersistentVectorBuilder<T> builder = this.builder;
        if (trie == null) {
            Object[] tail = builder.tail;
            int i = this.index;
            this.index = i + 1;
            return (T) tail[i];
        }
        // Once the trie is exhausted, the cursor minus the trie size indexes the tail: with 64
        // trie elements, cursor 66 reads tail[2].
        if (!trie.hasNext()) {
            Object[] tail = builder.tail;
            int i2 = this.index;
            this.index = i2 + 1;
            return (T) tail[i2 - trie.size];
        }
        this.index++;
        return trie.next();
    }

    @Override
    public final T previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // For previous, the element returned sits one below the cursor.
        this.lastReturnedIndex = this.index - 1;
        TrieIterator<? extends T> trie = this.trieIterator;
        PersistentVectorBuilder<T> builder = this.builder;
        if (trie == null) {
            Object[] tail = builder.tail;
            int i = this.index - 1;
            this.index = i;
            return (T) tail[i];
        }
        // A cursor above the trie size still points into the tail; only at or below that size does
        // the trie step back.
        if (this.index > trie.size) {
            Object[] tail = builder.tail;
            int i2 = this.index - 1;
            this.index = i2;
            return (T) tail[i2 - trie.size];
        }
        this.index--;
        return trie.previous();
    }

    @Override
    public final void remove() {
        checkForComodification();
        int i = this.lastReturnedIndex;
        if (i == -1) {
            throw new IllegalStateException();
        }
        PersistentVectorBuilder<T> builder = this.builder;
        builder.removeAt(i);
        int i2 = this.lastReturnedIndex;
        // After next, the removed element sat just before the cursor, so the cursor drops to its
        // index. After previous, the cursor already equals that index and stays where it is.
        if (i2 < this.index) {
            this.index = i2;
        }
        this.size = builder.getSize();
        this.expectedModCount = builder.getModCount();
        this.lastReturnedIndex = -1;
        updateRoot();
    }

    @Override
    public final void set(T element) {
        checkForComodification();
        int i = this.lastReturnedIndex;
        if (i == -1) {
            throw new IllegalStateException();
        }
        PersistentVectorBuilder<T> builder = this.builder;
        builder.set(i, element);
        // lastReturnedIndex is left in place, so set can be called again. The trie is rebuilt from
        // the builder's current root.
        this.expectedModCount = builder.getModCount();
        updateRoot();
    }
}
