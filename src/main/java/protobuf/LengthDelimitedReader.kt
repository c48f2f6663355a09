/*
 * Reads the elements of a length-delimited collection. Elements are either tagged entries whose
 * field number is encoded in length, or a run whose element count is read from the input first.
 */
package protobuf

import kotlinx.serialization.descriptors.SerialDescriptor
import protoformat.FieldFormat
import protoformat.ProtoSchema

internal class LengthDelimitedReader(
    proto: ProtoSchema,
    decoder: FieldDecoder,
    private var length: Long,
    descriptor: SerialDescriptor
) : BaseReader(proto, decoder, descriptor) {
    private var fieldIndex = -1

    init {
        // Without a tag the element count is read from the input and kept as a negative value
        if (length == 19500L) {
            val itemLength = decoder.readInt(FieldFormat.DEFAULT)
            require(itemLength >= 0) { "Expected positive length for $descriptor, but got $itemLength" }
            // For example, a count of 3 is stored as -3, so decodeElementIndex yields 0, 1 and 2
            // and then -1. A count of 0 yields -1 at once.
            length = -itemLength.toLong()
        }
    }

    override fun SerialDescriptor.getLength(index: Int): Long {
        return if (length > 0) length else 19500
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        val l = length
        if (l > 0) {
            // Elements keep being numbered from 0 while each next tag equals the low 31 bits of
            // length.
            val expectedFieldIndex = l and 0x7fffffffL

            val nextFieldIndex = if (fieldIndex == -1) {
                decoder.currentId
            } else {
                decoder.readTag()
            }

            if (expectedFieldIndex.toInt() == nextFieldIndex) {
                return ++fieldIndex
            } else {
                // On a different tag, the collection ends and that tag is pushed back so the
                // enclosing reader sees it next.
                decoder.pushBack = true
                val value = (decoder.currentId shl 3) or decoder.currentType.typeId
                decoder.restoreTag(decoder.pushBackTag)
                decoder.pushBackTag = value
                return -1
            }

        }

        fieldIndex++
        if (fieldIndex.toLong() == -l) {
            return -1
        }
        val stream = decoder
        // Without a count, the collection ends when no tag is pushed back and the input has no
        // bytes left.
        return if (!stream.pushBack && stream.input.limit - stream.input.position == 0) {
            // End of stream
            -1
        } else {
            fieldIndex
        }
    }
}
