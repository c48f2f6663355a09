/*
 * Writes elements through BaseWriter, reporting the value given at construction as every element's
 * length.
 */
package protobuf

import kotlinx.serialization.descriptors.SerialDescriptor
import protoformat.ProtoSchema

internal class LengthDelimitedWriter(
    private val value: Long,
    proto: ProtoSchema,
    writer: ProtoWriter,
    descriptor: SerialDescriptor
) : BaseWriter(proto, writer, descriptor) {
    override fun SerialDescriptor.getLength(index: Int): Long {
        return value
    }
}
