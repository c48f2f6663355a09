package ro.ixnenia.bringo.network.auth

import datastore.ProtoSerializer
import java.io.FileInputStream

object BearerTokenProtoSerializer : ProtoSerializer<BearerTokenProto>() {
    override val default: BearerTokenProto
        get() = BearerTokenProto.getDefaultInstance()

    /**
     * Malformed bytes make parseFrom throw; nothing here falls back to default.
     */
    override fun readFrom(input: FileInputStream): BearerTokenProto {
        return BearerTokenProto.parseFrom(input)
    }
}
