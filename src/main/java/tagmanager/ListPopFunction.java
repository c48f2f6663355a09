/*
 * Removes the first element of a list, changing the list in place, and returns it; an empty list
 * gives UNDEFINED.
 */
package tagmanager;

import java.util.ArrayList;

public final class ListPopFunction extends Function {
   @Override
   public final Value execute(Scope scope, Value... args) {
      boolean valid;
      if(args.length == 1) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      if(args[0] instanceof ListValue) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      Value result = SpecialValue.UNDEFINED;
      ArrayList items = ((ListValue)args[0]).items;
      if(!items.isEmpty()) {
         // remove(0) shifts every remaining element down one place, so the cost grows with the
         // length of the list.
         result = (Value)items.remove(0);
      }

      return result;
   }
}
