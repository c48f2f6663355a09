/*
 * Returns the device's Settings.Secure ANDROID_ID string to scripts, or UNDEFINED when the setting
 * has no value.
 */
package tagmanager;

import android.content.Context;
import android.provider.Settings;

public final class AndroidIdFunction implements ZeroArgFunction {
   public final Context context;

   public AndroidIdFunction(Context ctx) {
      // Fails when the object is built rather than on the first invoke if no context is given.
      com.google.android.gms.common.internal.Preconditions.checkNotNull(ctx);
      this.context = ctx;
   }

   @Override
   public final Value invoke(Scope scope, Value... args) {
      boolean valid;
      if(args != null) {
         valid = true;
      } else {
         valid = false;
      }

      // Rejects a null argument array before its length is read below; any argument at all is also
      // rejected.
      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      if(args.length == 0) {
         valid = true;
      } else {
         valid = false;
      }

      com.google.android.gms.common.internal.Preconditions.checkArgument(valid);
      String androidId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
      Object result;
      if(androidId == null) {
         result = SpecialValue.UNDEFINED;
      } else {
         result = new StringValue(androidId);
      }

      return (Value)result;
   }
}
