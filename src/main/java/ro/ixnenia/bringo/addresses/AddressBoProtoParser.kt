package ro.ixnenia.bringo.addresses

import protostore.ProtoParser

import java.io.FileInputStream

object AddressBoProtoParser : ProtoParser<AddressBoProto>() {
    override val defaultInstance: AddressBoProto
        get() = AddressBoProto.getDefaultInstance()

    /**
     * Malformed file bytes make parseFrom throw, and nothing here catches it.
     */
    override fun parseInput(input: FileInputStream): AddressBoProto =
        AddressBoProto.parseFrom(input)
}
