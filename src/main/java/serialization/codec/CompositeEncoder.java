/*
 * Declares the per-element writes of a structured encoder, the counterpart of CompositeDecoder:
 * typed primitive and string writes, inline and serializable writes, ending a structure and a
 * query on writing an element's default.
 */
package serialization.codec;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;


public interface CompositeEncoder {
   void encodeBooleanElement(@NotNull SerialDescriptor descriptor, int index, boolean value);

   void encodeByteElement(@NotNull SerialDescriptor descriptor, int index, byte value);

   void encodeShortElement(@NotNull SerialDescriptor descriptor, int index, short value);

   /**
    * Parameter order differs from the other writers: index and value come first and the descriptor
    * last, so argument order must match at each call.
    */
   void encodeIntElement(int index, int value, @NotNull SerialDescriptor descriptor);

   /**
    * Same descriptor-last order as encodeIntElement.
    */
   void encodeLongElement(int index, long value, @NotNull SerialDescriptor descriptor);

   void encodeFloatElement(@NotNull SerialDescriptor descriptor, int index, float value);

   void encodeDoubleElement(@NotNull SerialDescriptor descriptor, int index, double value);

   void encodeCharElement(@NotNull SerialDescriptor descriptor, int index, char value);

   void encodeStringElement(@NotNull SerialDescriptor descriptor, int index, @NotNull String value);

   @NotNull
   Encoder encodeInlineElement(@NotNull SerialDescriptor descriptor, int index);

   <T> void encodeSerializableElement(@NotNull SerialDescriptor descriptor, int index, @NotNull SerializationStrategy<? super T> serializer, T value);

   <T> void encodeNullableSerializableElement(@NotNull SerialDescriptor descriptor, int index, @NotNull SerializationStrategy<? super T> serializer, T value);

   void endStructure(@NotNull SerialDescriptor descriptor);

   /**
    * Asked per element, given its descriptor and index; the answer is left to each implementation.
    */
   boolean shouldEncodeElementDefault(@NotNull SerialDescriptor descriptor, int index);
}
