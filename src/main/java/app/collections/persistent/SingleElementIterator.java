/*
 * Iterator over a one-element list. size is passed as 1, the cursor only moves by one each step,
 * and next and previous both return the single stored element.
 */
package app.collections.persistent;

import java.util.NoSuchElementException;

public final class SingleElementIterator<E> extends IndexedListIterator<E> {
    public final E element;

    public SingleElementIterator(E element, int index) {
        super(index, 1);
        this.element = element;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.index++;
        return this.element;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.index--;
        return this.element;
    }
}
