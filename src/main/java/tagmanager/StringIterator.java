/*
 * Wraps an iterator of strings so that each element comes out as a StringValue when read; remove
 * is passed straight through to the source.
 */
package tagmanager;

import java.util.Iterator;

public final class StringIterator implements Iterator {
   public final Iterator delegate;

   public StringIterator(Iterator delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      // An element that is not a String throws ClassCastException here.
      String text = (String)this.delegate.next();
      return new StringValue(text);
   }

   @Override
   public final void remove() {
      this.delegate.remove();
   }
}
