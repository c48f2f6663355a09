/*
 * Two small helpers: one reads the next string from a serialization Decoder, the other appends
 * set, first, addedTwo and second to the builder in that order.
 */
package app.config2

import kotlinx.serialization.encoding.Decoder
import serializer.StringValueSerializer

internal fun StringValueSerializer.decodeString(decoder: Decoder, data: String): String {
    return decoder.decodeString()
}

internal fun appendPair(first: String, second: String, builder: StringBuilder, set: Boolean, addedTwo: Boolean) {
    builder.append(set)
    builder.append(first)
    builder.append(addedTwo)
    builder.append(second)
}
