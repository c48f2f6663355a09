/*
 * Returns a new list holding a copy of a slice of a list, from a start index to an optional end
 * index. Negative indexes count back from the end.
 */
package tagmanager;

import java.util.ArrayList;

public final class SubListFunction extends Function {
   @Override
   public final Value execute(Scope scope, Value... args) {
      boolean valid = false;
      byte count;
      switch(args.length) {
      case 2:
         valid = true;
         count = 2;
         break;
      case 3:
         valid = true;
         count = 3;
         break;
      default:
         count = 0;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      if(args[0] instanceof ListValue) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      ListValue list = (ListValue)args[0];
      int position = (int)ValueOperations.toInteger(args[1]);
      int start;
      if(position < 0) {
         // The start is clamped into [0, size]: with 5 items, -2 gives 3, -9 gives 0 and 7 gives
         // 5.
         start = Math.max(list.items.size() + position, 0);
      } else {
         start = Math.min(position, list.items.size());
      }

      ArrayList items = list.items;
      int end = items.size();
      if(count == 3) {
         position = (int)ValueOperations.toInteger(args[2]);
         if(position < 0) {
            // The end follows the same rules as the start, and it defaults to the list size when
            // only two arguments are given.
            end = Math.max(items.size() + position, 0);
         } else {
            end = Math.min(position, items.size());
         }
      }

      // An end before the start gives an empty list rather than an error. The slice is copied, so
      // later changes do not reach the source. With 5 items, start 1 and end -1 give items 1 to 3.
      return new ListValue(new ArrayList(items.subList(start, Math.max(start, end))));
   }
}
