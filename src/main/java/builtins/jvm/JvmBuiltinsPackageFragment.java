/*
 * Subclasses the deserialized package fragment provider without adding behaviour, handing storage
 * manager, class finder and module descriptor straight to the parent constructor.
 */
package builtins.jvm;

import descriptorimpl.ModuleDescriptorImpl;

import deserialization.DeserializedPackageFragmentProvider;

import finders.KotlinClassFinder;

import storage.StorageManager;

public final class JvmBuiltinsPackageFragment extends DeserializedPackageFragmentProvider {
   public JvmBuiltinsPackageFragment(StorageManager storageManager, KotlinClassFinder classFinder, ModuleDescriptorImpl moduleDescriptor) {
      super(storageManager, classFinder, moduleDescriptor);
   }
}
