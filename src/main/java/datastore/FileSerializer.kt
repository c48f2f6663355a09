package datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.InvalidProtocolBufferException
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes one proto message as a DataStore file. Subclasses name the message's default
 * instance and parse it from the file.
 */
abstract class FileSerializer : Serializer<GeneratedMessageLite<*, *>> {
    abstract fun defaultInstance(): GeneratedMessageLite<*, *>

    abstract fun readFrom(input: FileInputStream): GeneratedMessageLite<*, *>

    override val defaultValue: GeneratedMessageLite<*, *>
        get() = defaultInstance()

    /** DataStore hands over the file's stream; unreadable content is reported as a corruption. */
    override suspend fun readFrom(input: InputStream): GeneratedMessageLite<*, *> =
        try {
            readFrom(input as FileInputStream)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }

    override suspend fun writeTo(t: GeneratedMessageLite<*, *>, output: OutputStream) {
        t.writeTo(output)
    }
}
