/*
 * Defines protobuf extensions that add fields to the metadata message types, and registers them
 * with an ExtensionRegistryLite so parsing with that registry recognises them. The static block
 * builds all twelve once, at class load, before registerAllExtensions can read them. Eight are
 * repeated annotation lists on field 150; the rest are a singular INT32 flags field and a singular
 * annotation value, both on 151, and two annotation lists on ProtoProperty at 152 and 153.
 */
package metadata.proto;

import java.util.List;

import protobuf.ExtensionRegistryLite;
import protobuf.FieldType;
import protobuf.GeneratedMessageLite;
import protobuf.GeneratedMessageLite.GeneratedExtension;

import protos.ProtoAnnotation;
import protos.ProtoClass;
import protos.ProtoConstructor;
import protos.ProtoEnumEntry;
import protos.ProtoFunction;
import protos.ProtoPackage;
import protos.ProtoProperty;
import protos.ProtoType;
import protos.ProtoTypeParameter;
import protos.ProtoValueParameter;

public final class MetadataExtensions {
   public static final GeneratedExtension<ProtoPackage, Integer> flagsExtension;
   /**
    * Extends ProtoClass, the first type argument, with a repeated list of annotations.
    */
   public static final GeneratedExtension<ProtoClass, List<ProtoAnnotation>> constructorAnnotation;
   /**
    * Attaches its annotation list to ProtoConstructor messages.
    */
   public static final GeneratedExtension<ProtoConstructor, List<ProtoAnnotation>> functionAnnotation;
   /**
    * Attaches its annotation list to ProtoFunction messages.
    */
   public static final GeneratedExtension<ProtoFunction, List<ProtoAnnotation>> propertyAnnotation;
   /**
    * First of four ProtoProperty extensions; they use 150, 151, 152 and 153, so each number stays
    * unique on that message and a new one needs a fresh number.
    */
   public static final GeneratedExtension<ProtoProperty, List<ProtoAnnotation>> propertyGetterAnnotation;
   public static final GeneratedExtension<ProtoProperty, List<ProtoAnnotation>> propertyFieldAnnotation;
   public static final GeneratedExtension<ProtoProperty, List<ProtoAnnotation>> propertyDelegatedAnnotation;
   /**
    * Singular, so a property holds at most one value here, unlike the lists beside it.
    */
   public static final GeneratedExtension<ProtoProperty, ProtoAnnotation.Argument.Value> propertyCompileTimeValue;
   public static final GeneratedExtension<ProtoEnumEntry, List<ProtoAnnotation>> enumEntryAnnotation;
   public static final GeneratedExtension<ProtoType, List<ProtoAnnotation>> typeAnnotation;
   public static final GeneratedExtension<ProtoTypeParameter, List<ProtoAnnotation>> typeParameterAnnotation;
   public static final GeneratedExtension<ProtoValueParameter, List<ProtoAnnotation>> valueParameterAnnotation;

   /**
    * An extension left out of this list stays unknown to parsers that use only this registry.
    */
   public static void registerAllExtensions(ExtensionRegistryLite registry) {
      registry.add(flagsExtension);
      registry.add(constructorAnnotation);
      registry.add(functionAnnotation);
      registry.add(propertyAnnotation);
      registry.add(propertyGetterAnnotation);
      registry.add(propertyFieldAnnotation);
      registry.add(propertyDelegatedAnnotation);
      registry.add(propertyCompileTimeValue);
      registry.add(enumEntryAnnotation);
      registry.add(typeAnnotation);
      registry.add(typeParameterAnnotation);
      registry.add(valueParameterAnnotation);
   }

   static {
      // Default value 0 and no message default, since INT32 is not a message; 151 does not clash
      // with 150 because ProtoPackage has no other extension here.
      flagsExtension = GeneratedMessageLite.newSingularGeneratedExtension(ProtoPackage.DEFAULT_INSTANCE, 0, null, 151, FieldType.INT32, Integer.class);
      // Reused defaults: one annotation instance and one MESSAGE field type serve every repeated
      // extension below.
      ProtoClass classDefault = ProtoClass.DEFAULT_INSTANCE;
      ProtoAnnotation annotationDefault = ProtoAnnotation.DEFAULT_INSTANCE;
      FieldType messageType = FieldType.MESSAGE;
      constructorAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(classDefault, annotationDefault, 150, messageType, ProtoAnnotation.class);
      functionAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoConstructor.DEFAULT_INSTANCE, annotationDefault, 150, messageType, ProtoAnnotation.class);
      propertyAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoFunction.DEFAULT_INSTANCE, annotationDefault, 150, messageType, ProtoAnnotation.class);
      ProtoProperty propertyDefault = ProtoProperty.DEFAULT_INSTANCE;
      propertyGetterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(propertyDefault, annotationDefault, 150, messageType, ProtoAnnotation.class);
      propertyFieldAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(propertyDefault, annotationDefault, 152, messageType, ProtoAnnotation.class);
      propertyDelegatedAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(propertyDefault, annotationDefault, 153, messageType, ProtoAnnotation.class);
      ProtoAnnotation.Argument.Value valueDefault;
      // The assignment inside the argument list sets valueDefault first, so the same default
      // instance serves as both default value and message default.
      propertyCompileTimeValue = GeneratedMessageLite.newSingularGeneratedExtension(propertyDefault, valueDefault = ProtoAnnotation.Argument.Value.DEFAULT_INSTANCE, valueDefault, 151, messageType, ProtoAnnotation.Argument.Value.class);
      enumEntryAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoEnumEntry.DEFAULT_INSTANCE, annotationDefault, 150, messageType, ProtoAnnotation.class);
      typeAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoType.DEFAULT_INSTANCE, annotationDefault, 150, messageType, ProtoAnnotation.class);
      typeParameterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoTypeParameter.DEFAULT_INSTANCE, annotationDefault, 150, messageType, ProtoAnnotation.class);
      valueParameterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoValueParameter.DEFAULT_INSTANCE, annotationDefault, 150, messageType, ProtoAnnotation.class);
   }
}
