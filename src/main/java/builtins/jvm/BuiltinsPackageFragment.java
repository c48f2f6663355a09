/*
 * Declares a package fragment for a given module and qualified name that exposes no members: its
 * member scope is the shared empty scope, so lookups through it find nothing.
 */
package builtins.jvm;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class BuiltinsPackageFragment extends PackageFragmentDescriptorImpl {
   public BuiltinsPackageFragment(ModuleDescriptor moduleDescriptor, FqName fqName) {
      super(moduleDescriptor, fqName);
   }

   @Override
   public final MemberScope getMemberScope() {
      return MemberScope.Empty.INSTANCE;
   }
}
