/*
 * Reverses a list in place and returns the same list object, so anything else holding that list
 * sees the new order.
 */
package tagmanager;

import java.util.Collections;

public final class ReverseFunction extends Function {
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
      Collections.reverse(((ListValue)args[0]).items);
      return args[0];
   }
}
