/*
 * Encodes protobuf values into the output buffer as plain varints, ZigZag varints, byte-reversed
 * fixed-width values, and length-prefixed byte arrays or nested buffers.
 */
package protobuf

import protoformat.FieldFormat

internal class ProtoWriter(@JvmField val output: WriteBuffer) {

    fun WriteBuffer.writeLong(value: Long, format: FieldFormat) {
        when (format) {
            FieldFormat.DEFAULT -> {
                // The varint byte count is looked up from the value's leading zero count.
                val x = WriteBuffer.VARINT_LENGTHS[java.lang.Long.numberOfLeadingZeros(value)]
                ensureCapacity(x + 1)
                writeVarint(x, value)
            }

            FieldFormat.SIGNED -> {
                // ZigZag encoding
                val zigZag = (value shl 1) xor (value shr 63)
                val x = WriteBuffer.VARINT_LENGTHS[java.lang.Long.numberOfLeadingZeros(zigZag)]
                ensureCapacity(x + 1)
                writeVarint(x, zigZag)
            }

            FieldFormat.FIXED -> output.writeRawLong(java.lang.Long.reverseBytes(value))
        }
    }

    fun writeBuffer(buffer: WriteBuffer) {
        val bufferSize = buffer.position
        // The nested buffer's byte count is written first as a varint, then its bytes are copied
        // in after it.
        writeIntDefault(bufferSize)
        val size = buffer.position
        output.ensureCapacity(size)
        buffer.array.copyInto(output.array, output.position, 0, size)
        output.position += size
    }

    fun writeTag(tag: Int, fieldNumber: Int, format: FieldFormat) {
        // The key combines the field number with the fixed or varint wire type. The tag argument
        // follows in the requested format.
        val value = (if (format == FieldFormat.FIXED) WireType.i32 else WireType.VARINT).makeTag(fieldNumber)
        writeIntDefault(value)
        output.writeInt(tag, format)
    }

    fun WriteBuffer.writeInt(value: Int, format: FieldFormat) {
        when (format) {
            FieldFormat.DEFAULT -> writeLong(value.toLong(), FieldFormat.DEFAULT)
            FieldFormat.SIGNED -> {
                // ZigZag encoding
                val zigZag = (value shl 1) xor (value shr 31)
                // A 32-bit ZigZag value never needs more than 5 varint bytes.
                ensureCapacity(5)
                // Values up to 127 after ZigZag, such as -1 becoming 1, take one byte.
                if ((zigZag shr 7) == 0) {
                    // Fits into a single byte
                    array[position] = zigZag.toByte()
                    position += 1
                } else {
                    // Masking stops sign extension. For example, Int.MIN_VALUE's result 0xFFFFFFFF
                    // is written in 5 bytes rather than as a 64-bit value.
                    val longValue = zigZag.toLong() and 0xFFFFFFFFL
                    val varIntSize = WriteBuffer.VARINT_LENGTHS[java.lang.Long.numberOfLeadingZeros(longValue)]
                    writeVarint(varIntSize, longValue)
                }
            }

            FieldFormat.FIXED -> output.writeRawInt(java.lang.Integer.reverseBytes(value))
        }
    }

    fun writeBytes(value: ByteArray) {
        writeIntDefault(value.size)
        // An empty array is written as its zero length alone.
        if (value.isEmpty()) {
            return
        }
        output.ensureCapacity(value.size)
        value.copyInto(output.array, output.position, 0, value.size)
        output.position += value.size
    }

    private fun writeIntDefault(value: Int) {
        output.writeInt(value, FieldFormat.DEFAULT)
    }
}
