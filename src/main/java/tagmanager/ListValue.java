package tagmanager;

import java.util.ArrayList;

/**
 * Holds the list it was given, so changes through items are seen by every holder of it.
 */
public final class ListValue implements Value {
   public final ArrayList items;

   public ListValue(ArrayList items) {
      this.items = items;
   }

   @Override
   public final String toString() {
      return ValueOperations.asString(this);
   }
}
