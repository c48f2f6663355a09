/*
 * Takes no arguments and returns the BREAK signal value; a null or non-empty argument array throws
 * IllegalArgumentException.
 */
package tagmanager;

public final class UndefinedFunction implements ZeroArgFunction {
   @Override
   public final Value invoke(Scope scope, Value... args) {
      boolean valid;
      if(args != null) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      if(args.length == 0) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      return SpecialValue.BREAK;
   }
}
