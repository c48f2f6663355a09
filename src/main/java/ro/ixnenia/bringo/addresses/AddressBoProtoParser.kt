/*
 * Reads an AddressBoProto from a file stream with the generated parseFrom, and supplies the
 * protobuf default instance as the empty value.
 */
package ro.ixnenia.bringo.addresses

import com.google.protobuf.GeneratedMessageLite
import datastore.FileSerializer

import java.io.FileInputStream

object AddressBoProtoParser : FileSerializer() {
    override fun defaultInstance(): GeneratedMessageLite<*, *> = AddressBoProto.getDefaultInstance()

    override fun readFrom(input: FileInputStream): AddressBoProto =
        AddressBoProto.parseFrom(input)
}
