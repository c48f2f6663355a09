/*
 * Supplies the FileSerializer with UserProfileProto's default instance and parses a file stream
 * into that message type.
 */
package ro.ixnenia.bringo.account.data.profile

import com.google.protobuf.GeneratedMessageLite
import datastore.FileSerializer
import java.io.FileInputStream

internal object UserProfileFileSerializer : FileSerializer() {

    override fun defaultInstance(): GeneratedMessageLite<*, *> = UserProfileProto.getDefaultInstance()

    override fun readFrom(input: FileInputStream): GeneratedMessageLite<*, *> =
        UserProfileProto.parseFrom(input)
}
