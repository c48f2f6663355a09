/*
 * Joins a string with the string forms of any further arguments, in order.
 */
package tagmanager;

public final class ConcatFunction extends Function {
   @Override
   public final Value execute(Scope scope, Value... args) {
      boolean valid;
      if(args.length > 0) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      // Only the first argument must be a string; later arguments of any type are converted
      // through ValueOperations.asString.
      if(args[0] instanceof StringValue) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      StringBuilder builder = new StringBuilder(((StringValue)args[0]).value);

      for(int i = 1; i < args.length; ++i) {
         builder.append(ValueOperations.asString(args[i]));
      }

      String text = builder.toString();
      return new StringValue(text);
   }
}
