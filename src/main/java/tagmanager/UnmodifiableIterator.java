/*
 * Base iterator whose remove always throws UnsupportedOperationException; subclasses supply
 * hasNext and next.
 */
package tagmanager;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
   @Override
   @Deprecated
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
