/*
 * An iterator over exactly one element, which may be null.
 */
package tagmanager;

import java.util.NoSuchElementException;

/**
 * Yields its one element once.
 */
public final class SingletonIterator extends UnmodifiableIterator {
   public final Object element;
   private boolean done;

   public SingletonIterator(Object element) {
      this.element = element;
   }

   @Override
   public final boolean hasNext() {
      return !this.done;
   }

   @Override
   public final Object next() {
      // A second call throws, as the Iterator contract requires; hasNext turns false after the
      // first.
      if(this.done) {
         throw new NoSuchElementException();
      }

      this.done = true;
      return this.element;
   }
}
