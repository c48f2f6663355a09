package serialization3

import kotlinx.serialization.KSerializer

import zx.a1_2
import zx.f_2
import zx.g1_2
import zx.i_2
import zx.n2_2
import zx.q1_2
import zx.w0_2

public fun <T : Any> KSerializer<T>.asNullable(): KSerializer<T?> {
    // The unchecked cast is only taken when descriptor.j() holds; otherwise the serializer is
    // wrapped in q1_2.
    if (descriptor.j()) {
        @Suppress("UNCHECKED_CAST")
        return this as KSerializer<T?>
    } else {
        return q1_2(this)
    }
}

/**
 * Returns the concrete f_2 type, so callers keep its members.
 */
public fun <T> listSerializer(elementSerializer: KSerializer<T>): f_2<T> = f_2(elementSerializer)

public fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): a1_2<K, V> =
    a1_2(keySerializer, valueSerializer)

fun Int.Companion.useIntSerializer() {
    i_2
}

fun Short.Companion.useShortSerializer() {
    w0_2
}

fun Byte.Companion.useByteSerializer() {
    g1_2
}

fun Long.Companion.useLongSerializer() {
    n2_2
}
