/*
 * Wraps a module descriptor in a function that builds a new JvmBuiltIns.Settings for that module
 * on every invoke.
 */
package builtins.jvm;

import descriptorimpl.ModuleDescriptorImpl;

import kotlin.jvm.functions.Function0;

public final class JvmBuiltinsInitializer implements Function0 {
   public final ModuleDescriptorImpl moduleDescriptor;

   public JvmBuiltinsInitializer(ModuleDescriptorImpl moduleDescriptor) {
      this.moduleDescriptor = moduleDescriptor;
   }

   @Override
   public final Object invoke() {
      return new JvmBuiltIns.Settings(this.moduleDescriptor);
   }
}
