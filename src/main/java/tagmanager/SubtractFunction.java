/*
 * Computes the first argument minus the second. Only the right operand is turned into a number
 * here; the left one goes to ValueOperations.add unchanged.
 */
package tagmanager;

public final class SubtractFunction extends Function {
   @Override
   public final Value execute(Scope scope, Value... args) {
      boolean valid;
      if(args.length == 2) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      // Subtraction is done as addition of the negated right operand.
      NumberValue negated = new NumberValue(-ValueOperations.toNumber(args[1]));
      return new NumberValue(ValueOperations.add(args[0], negated));
   }
}
