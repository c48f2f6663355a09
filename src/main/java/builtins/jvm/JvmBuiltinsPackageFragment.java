package builtins.jvm;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/**
 * Deserialized package provider for JVM built-ins; it adds nothing beyond passing its arguments to
 * the superclass.
 */
public final class JvmBuiltinsPackageFragment extends AbstractDeserializedPackageFragmentProvider {
   public JvmBuiltinsPackageFragment(StorageManager storageManager, KotlinClassFinder classFinder, ModuleDescriptorImpl moduleDescriptor) {
      super(storageManager, classFinder, moduleDescriptor);
   }
}
