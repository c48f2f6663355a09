/*
 * Offers one shared built-ins object, made with its own storage manager and given its built-ins
 * module at class load, whose platform-dependency filter is the All instance.
 */
package builtins.jvm;

import builtins.KotlinBuiltIns;

import filters.PlatformDependentDeclarationFilter;

import org.jetbrains.annotations.NotNull;

import storage.StorageManager;

public final class FallbackBuiltIns extends KotlinBuiltIns {
   @NotNull
   public static final FallbackBuiltIns instance;

   public FallbackBuiltIns(StorageManager storageManager) {
      super(storageManager);
   }

   @Override
   public final PlatformDependentDeclarationFilter getPlatformDependency() {
      return PlatformDependentDeclarationFilter.All.INSTANCE;
   }

   static {
      FallbackBuiltIns builtIns = new FallbackBuiltIns(new StorageManager("FallbackBuiltIns"));
      // Done before instance is assigned, so instance is never seen without its module.
      builtIns.createBuiltInsModule(true);
      instance = builtIns;
   }
}
