/*
 * Returns the constant string "Android" as the platform name; a null or non-empty argument array
 * is rejected.
 */
package tagmanager;

public final class PlatformFunction implements ZeroArgFunction {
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
      return new StringValue("Android");
   }
}
