/*
 * Tells FileSerializer how to produce the local settings record: an empty LocalSettingsBoProto as
 * the default, or one parsed from the file input stream.
 */
package ro.ixnenia.bringo.settings

import com.google.protobuf.GeneratedMessageLite
import datastore.FileSerializer
import java.io.FileInputStream

/**
 * Supplies FileSerializer with the default and parsed LocalSettingsBoProto instances.
 */
object LocalSettingsSerializer : FileSerializer() {

    override fun defaultInstance(): GeneratedMessageLite<*, *> =
        LocalSettingsBoProto.getDefaultInstance()

    override fun readFrom(input: FileInputStream): GeneratedMessageLite<*, *> =
        LocalSettingsBoProto.parseFrom(input)

}
