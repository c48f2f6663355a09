/*
 * Produces a JvmBuiltIns owner's settings from its pending settingsComputation, which it clears
 * afterwards.
 */
package builtins.jvm;

import kotlin.jvm.functions.Function0;

public final class JvmBuiltinsResolver implements Function0 {
   public final JvmBuiltIns builtins;

   public JvmBuiltinsResolver(JvmBuiltIns builtins) {
      this.builtins = builtins;
   }

   // Runs the pending settings computation once and then drops it
   @Override
   public final Object invoke() {
      JvmBuiltIns owner = this.builtins;
      JvmBuiltinsInitializer computation = owner.settingsComputation;
      // Null means the computation was never set or has already run, so a second invoke fails
      // here.
      if (computation == null) {
         throw new AssertionError("JvmBuiltins instance has not been initialized properly");
      }
      JvmBuiltIns.Settings settings = (JvmBuiltIns.Settings)computation.invoke();
      // Cleared only after invoke returns, so a throwing computation stays in place.
      owner.settingsComputation = null;
      return settings;
   }
}
