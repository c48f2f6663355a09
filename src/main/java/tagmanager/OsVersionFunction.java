/*
 * Returns the Android release version string from Build.VERSION.RELEASE to scripts; it takes no
 * arguments.
 */
package tagmanager;

import android.os.Build;

public final class OsVersionFunction implements ZeroArgFunction {
   @Override
   public final Value invoke(Scope scope, Value... args) {
      boolean valid;
      if(args != null) {
         valid = true;
      } else {
         valid = false;
      }

      // A null argument array, or any argument at all, throws IllegalArgumentException.
      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      if(args.length == 0) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      return new StringValue(Build.VERSION.RELEASE);
   }
}
