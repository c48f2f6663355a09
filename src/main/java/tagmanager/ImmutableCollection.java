package tagmanager;

import java.util.AbstractCollection;

/**
 * A collection that cannot be changed after construction; subclasses copy their elements out
 * through fillArray.
 */
public abstract class ImmutableCollection extends AbstractCollection {
   /**
    * Writes the elements into array from index 0; the array must hold at least size() entries.
    */
   public abstract void fillArray(Object[] array);

   @Override
   public Object[] toArray() {
      Object[] array = new Object[this.size()];
      this.fillArray(array);
      return array;
   }
}
