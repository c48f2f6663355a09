/*
 * A singleton that parses stored file bytes as BearerTokenProto; malformed data makes parseFrom
 * throw.
 */
package ro.ixnenia.bringo.network.auth

import datastore.FileSerializer
import java.io.FileInputStream

object BearerTokenProtoSerializer : FileSerializer() {
    override fun defaultInstance(): BearerTokenProto =
        BearerTokenProto.getDefaultInstance()

    override fun readFrom(input: FileInputStream): BearerTokenProto {
        return BearerTokenProto.parseFrom(input)
    }
}
