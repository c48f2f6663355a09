/*
 * Builds serializers. asNullable returns the receiver cast as nullable when its descriptor's j()
 * is true and otherwise wraps it in q1_2, while the list and map helpers pass their serializers
 * straight to constructors.
 */
package serialization3

import kotlin.jvm.internal.d_2
import kotlin.jvm.internal.q_2
import kotlin.jvm.internal.r0_2
import kotlin.jvm.internal.s_2

import kotlinx.serialization.KSerializer

import zx.a1_2
import zx.f_2
import zx.g1_2
import zx.i_2
import zx.n2_2
import zx.q1_2
import zx.w0_2

public fun <T : Any> KSerializer<T>.asNullable(): KSerializer<T?> {
    if (descriptor.j()) {
        @Suppress("UNCHECKED_CAST")
        return this as KSerializer<T?>
    } else {
        return q1_2(this)
    }
}

public fun <T> listSerializer(elementSerializer: KSerializer<T>): f_2<T> = f_2(elementSerializer)

public fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): a1_2<K, V> =
    a1_2(keySerializer, valueSerializer)

/**
 * Each use* extension only evaluates an object reference and returns Unit.
 */
fun d_2.useIntSerializer() {
    i_2
}

fun q_2.useShortSerializer() {
    w0_2
}

fun s_2.useByteSerializer() {
    g1_2
}

fun r0_2.useLongSerializer() {
    n2_2
}
