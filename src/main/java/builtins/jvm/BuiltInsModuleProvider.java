/*
 * Lazily yields the default type of the cloneable class, searched for from the owner module in the
 * container's settings and across its dependencies. The same owner module also backs a new
 * NotFoundClasses built on the stored storage manager.
 */
package builtins.jvm;

import descriptorimpl.ModuleDescriptorImpl;

import descriptors.FindClassInModule;
import descriptors.NotFoundClasses;

import kotlin.jvm.functions.Function0;

import names.ClassId;

import storage.StorageManager;

public final class BuiltInsModuleProvider implements Function0 {
   public final JvmBuiltInsCustomizer container;
   public final StorageManager storageManager;

   public BuiltInsModuleProvider(JvmBuiltInsCustomizer container, StorageManager storageManager) {
      this.container = container;
      this.storageManager = storageManager;
   }

   // Looks up the cloneable class in the owner module and returns its default type
   @Override
   public final Object invoke() {
      JvmBuiltInsCustomizer owner = this.container;
      ModuleDescriptorImpl moduleDescriptor = owner.getSettings().ownerModuleDescriptor;
      ClassId cloneableClassId = JvmBuiltInClassDescriptorFactory.CLONEABLE_CLASS_ID;
      ModuleDescriptorImpl notFoundModule = owner.getSettings().ownerModuleDescriptor;
      // A fresh NotFoundClasses is made on each call; nothing here caches the result between
      // calls.
      return FindClassInModule.findNonGenericClassAcrossDependencies(moduleDescriptor, cloneableClassId, new NotFoundClasses(this.storageManager, notFoundModule)).getDefaultType();
   }
}
