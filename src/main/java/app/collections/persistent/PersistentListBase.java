/*
 * Shared base for persistent lists that derives the remaining list operations from primitives
 * supplied elsewhere, such as indexOf, listIterator(int), removeAt, builder and removeAllMatching.
 * Membership tests go through indexOf, iteration starts at index 0, and adding several elements
 * copies them into a builder and returns the list it builds.
 */
package app.collections.persistent;

import app.scrolling.CollectionPredicate;

import immutable.ImmutableList;
import immutable.PersistentList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;

public abstract class PersistentListBase<E> extends kotlin.collections.d_2<E> implements PersistentList<E> {
    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(@NotNull Collection<?> elements) {
        Iterable<?> iterable = elements;
        // An empty argument counts as contained in any list, including an empty one, without
        // iterating.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    @NotNull
    public final Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    @NotNull
    public final ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    @NotNull
    public final PersistentList<E> removePersistent(E element) {
        int index = indexOf(element);
        // When the element is absent, the same instance is returned, so callers can detect "no
        // change" by identity.
        return index != -1 ? removeAt(index) : this;
    }

    @Override
    @NotNull
    public PersistentList<E> addAllPersistent(@NotNull Collection<? extends E> elements) {
        PersistentVectorBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    @NotNull
    public final PersistentList<E> removeAllPersistent(@NotNull Collection<? extends E> collection) {
        return removeAllMatching(new CollectionPredicate(collection, 1));
    }

    @Override
    @NotNull
    public final List<E> subList(int fromIndex, int toIndex) {
        return new ImmutableList.SubList<>(this, fromIndex, toIndex);
    }

    public PersistentListBase() {
        super(0);
    }
}
