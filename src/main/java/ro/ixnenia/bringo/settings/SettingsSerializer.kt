package ro.ixnenia.bringo.settings

import com.google.protobuf.GeneratedMessageLite
import datastore.BaseSerializer
import java.io.FileInputStream

/**
 * Supplies BaseSerializer with the default and parsed SettingsBoProto instances.
 */
object SettingsSerializer : BaseSerializer() {

    override fun defaultInstance(): GeneratedMessageLite<*, *> =
        SettingsBoProto.getDefaultInstance()

    override fun parseSettings(input: FileInputStream): GeneratedMessageLite<*, *> =
        SettingsBoProto.parseFrom(input)

}
