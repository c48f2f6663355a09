/*
 * Supplies the file-backed datastore with an empty displayed-alerts proto for when no data exists,
 * and parses a stored proto from a file stream.
 */
package ro.ixnenia.bringo.orders.data

import com.google.protobuf.GeneratedMessageLite
import datastore.FileSerializer
import java.io.FileInputStream

object DisplayedAlertsProtoSerializer : FileSerializer() {
    override fun defaultInstance(): GeneratedMessageLite<*, *> =
        ServiceUserAllocatedDisplayedAlertsProto.getDefaultInstance()

    override fun readFrom(input: FileInputStream): ServiceUserAllocatedDisplayedAlertsProto =
        ServiceUserAllocatedDisplayedAlertsProto.parseFrom(input)
}
