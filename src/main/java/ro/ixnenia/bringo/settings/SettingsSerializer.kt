/*
 * Tells FileSerializer how to produce the settings record: an empty SettingsBoProto as the
 * default, or one parsed from the file input stream.
 */
package ro.ixnenia.bringo.settings

import com.google.protobuf.GeneratedMessageLite
import datastore.FileSerializer
import java.io.FileInputStream

/**
 * Supplies FileSerializer with the default and parsed SettingsBoProto instances.
 */
object SettingsSerializer : FileSerializer() {

    override fun defaultInstance(): GeneratedMessageLite<*, *> =
        SettingsBoProto.getDefaultInstance()

    override fun readFrom(input: FileInputStream): GeneratedMessageLite<*, *> =
        SettingsBoProto.parseFrom(input)

}
