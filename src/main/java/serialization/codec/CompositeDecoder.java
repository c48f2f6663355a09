/*
 * Declares the per-element reads of a structured decoder: typed primitive and string reads, inline
 * and serializable reads, each keyed by a descriptor and an element index, plus the serializers
 * module, the collection size and ending a structure. DefaultImpls supplies the three-argument
 * form of the nullable read.
 */
package serialization.codec;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

import org.jetbrains.annotations.NotNull;


public interface CompositeDecoder {
   @NotNull
   SerializersModule getSerializersModule();

   void endStructure(@NotNull SerialDescriptor descriptor);

   /**
    * index is the element's position in descriptor, as with every element read below.
    */
   boolean decodeBooleanElement(@NotNull SerialDescriptor descriptor, int index);

   byte decodeByteElement(@NotNull SerialDescriptor descriptor, int index);

   short decodeShortElement(@NotNull SerialDescriptor descriptor, int index);

   int decodeIntElement(@NotNull SerialDescriptor descriptor, int index);

   long decodeLongElement(@NotNull SerialDescriptor descriptor, int index);

   float decodeFloatElement(@NotNull SerialDescriptor descriptor, int index);

   double decodeDoubleElement(@NotNull SerialDescriptor descriptor, int index);

   char decodeCharElement(@NotNull SerialDescriptor descriptor, int index);

   @NotNull
   String decodeStringElement(@NotNull SerialDescriptor descriptor, int index);

   @NotNull
   Decoder decodeInlineElement(@NotNull SerialDescriptor descriptor, int index);

   <T> T decodeSerializableElement(@NotNull SerialDescriptor descriptor, int index, @NotNull DeserializationStrategy<? extends T> deserializer, T previousValue);

   <T> T decodeNullableSerializableElement(@NotNull SerialDescriptor descriptor, int index, @NotNull DeserializationStrategy<? extends T> deserializer, T previousValue);

   int decodeCollectionSize(@NotNull SerialDescriptor descriptor);

   public static final class DefaultImpls {

      /**
       * Static, with the decoder passed first; it forwards to the four-argument method with
       * previousValue null, the same as a caller passing null itself.
       */
      public static Object decodeNullableSerializableElement(CompositeDecoder $this, SerialDescriptor descriptor, int index, DeserializationStrategy deserializer) {
         return $this.decodeNullableSerializableElement(descriptor, index, deserializer, null);
      }
   }
}
