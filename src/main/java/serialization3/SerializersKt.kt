package serialization3

import kotlinx.serialization.KSerializer

import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.ShortSerializer

public fun <T : Any> KSerializer<T>.asNullable(): KSerializer<T?> {
    // The unchecked cast is only taken when descriptor.isNullable holds; otherwise the serializer is
    // wrapped in NullableSerializer.
    if (descriptor.isNullable) {
        @Suppress("UNCHECKED_CAST")
        return this as KSerializer<T?>
    } else {
        return NullableSerializer(this)
    }
}

/**
 * Returns the concrete ArrayListSerializer type, so callers keep its members.
 */
public fun <T> listSerializer(elementSerializer: KSerializer<T>): ArrayListSerializer<T> = ArrayListSerializer(elementSerializer)

public fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): LinkedHashMapSerializer<K, V> =
    LinkedHashMapSerializer(keySerializer, valueSerializer)

fun Int.Companion.useIntSerializer() {
    IntSerializer
}

fun Short.Companion.useShortSerializer() {
    ShortSerializer
}

fun Byte.Companion.useByteSerializer() {
    ByteSerializer
}

fun Long.Companion.useLongSerializer() {
    LongSerializer
}
