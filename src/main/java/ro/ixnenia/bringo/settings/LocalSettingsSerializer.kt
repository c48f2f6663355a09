package ro.ixnenia.bringo.settings

import com.google.protobuf.GeneratedMessageLite
import datastore.BaseSerializer
import java.io.FileInputStream

/**
 * Supplies BaseSerializer with the default and parsed LocalSettingsBoProto instances.
 */
object LocalSettingsSerializer : BaseSerializer() {

    override fun defaultInstance(): GeneratedMessageLite<*, *> =
        LocalSettingsBoProto.getDefaultInstance()

    override fun parseSettings(input: FileInputStream): GeneratedMessageLite<*, *> =
        LocalSettingsBoProto.parseFrom(input)

}
