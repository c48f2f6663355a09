package builtins.jvm;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;

import java.util.ArrayList;

import kotlin.reflect.KProperty;

import types.KotlinType;

import utils.DFS;

/**
 * DFS neighbor function over classes: the children of a class are the classes of its direct supertypes.
 */
public final class ClassifierChildren implements DFS.Neighbors {
   public static final ClassifierChildren INSTANCE = new ClassifierChildren();

   @Override
   public final Iterable getChildren(Object current) {
      ClassDescriptor classDescriptor = (ClassDescriptor)current;
      KProperty<Object>[] delegatedProperties = JvmBuiltInsCustomizer.delegatedProperties;
      // current must be a ClassDescriptor, or the cast throws ClassCastException; so each
      // supertype is handed on as its class descriptor, and supertypes that are not classes are skipped.
      ArrayList<ClassDescriptor> children = new ArrayList<>();
      for (KotlinType supertype : classDescriptor.getTypeConstructor().getSupertypes()) {
         ClassifierDescriptor classifier = supertype.getConstructor().getDeclarationDescriptor();
         if (classifier != null && classifier.getOriginal() instanceof ClassDescriptor) {
            children.add((ClassDescriptor)classifier.getOriginal());
         }
      }
      return children;
   }
}
