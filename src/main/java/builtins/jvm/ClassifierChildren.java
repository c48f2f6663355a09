package builtins.jvm;

import descriptors.ClassDescriptor;

import kotlin.reflect.KProperty;

import utils.DFS;

/**
 * DFS neighbor function over classes: the children of a class are its direct supertypes.
 */
public final class ClassifierChildren implements DFS.Neighbors {
   public static final ClassifierChildren INSTANCE = new ClassifierChildren();

   @Override
   public final Iterable getChildren(Object current) {
      ClassDescriptor classDescriptor = (ClassDescriptor)current;
      KProperty<Object>[] delegatedProperties = JvmBuiltInsCustomizer.delegatedProperties;
      // current must be a ClassDescriptor, or the cast throws ClassCastException.
      return (Iterable)classDescriptor.getTypeConstructor().getSupertypes();
   }
}
