/*
 * Immutable collection of exactly one element; membership, hashing, iteration and printing all go
 * through that element.
 */
package tagmanager;

import app.scrolling.StringJoiner;

import java.util.Iterator;

public final class SingletonSet extends ImmutableCollection {
   public final transient Object element;

   public SingletonSet(Object element) {
      this.element = element;
   }

   @Override
   public final boolean contains(Object candidate) {
      // The element must be non-null, since contains, hashCode and toString all call methods on
      // it.
      return this.element.equals(candidate);
   }

   @Override
   public final void fillArray(Object[] array) {
      // Writes only index 0, so the caller must pass an array of length at least 1.
      array[0] = this.element;
   }

   @Override
   public final int hashCode() {
      return this.element.hashCode();
   }

   @Override
   public final Iterator iterator() {
      return new SingletonIterator(this.element);
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final String toString() {
      return StringJoiner.concat("[", this.element.toString(), "]");
   }
}
