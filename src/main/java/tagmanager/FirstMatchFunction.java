/*
 * Evaluates a list of statements in order and passes on the first break, continue or return
 * signal. If no statement gives such a signal, it yields UNDEFINED.
 */
package tagmanager;

import java.util.Iterator;

public final class FirstMatchFunction extends Function {
   @Override
   public final Value execute(Scope scope, Value... args) {
      boolean valid;
      if(args.length == 1) {
         valid = true;
      } else {
         valid = false;
      }

      common.Checks.checkArgument(valid);
      if(args[0] instanceof ListValue) {
         valid = true;
      } else {
         valid = false;
      }

      common.Checks.checkArgument(valid);
      Iterator iterator = ((ListValue)args[0]).items.iterator();

      // Evaluates each entry and stops at the first control signal.
      while(iterator.hasNext()) {
         // Other results, UNDEFINED among them, do not stop the loop. For [a, b, c] where b
         // evaluates to BREAK, a and b are evaluated, BREAK is returned and c is never evaluated.
         // An empty list gives UNDEFINED.
         Value result = StatsRenderer.evaluate(scope, (Value)iterator.next());
         if(result instanceof SpecialValue) {
            SpecialValue special = (SpecialValue)result;
            if(result == SpecialValue.BREAK || result == SpecialValue.CONTINUE || special.isReturn) {
               return result;
            }
         }
      }

      return SpecialValue.UNDEFINED;
   }
}
