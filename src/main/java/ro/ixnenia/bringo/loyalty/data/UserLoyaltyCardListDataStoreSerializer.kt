/*
 * Supplies the stored loyalty-card list format: an empty default instance and a read step that
 * parses the whole list message from a file stream.
 */
package ro.ixnenia.bringo.loyalty.data

import com.google.protobuf.GeneratedMessageLite
import datastore.FileSerializer
import java.io.FileInputStream

internal object UserLoyaltyCardListDataStoreSerializer : FileSerializer() {

    override fun defaultInstance(): GeneratedMessageLite<*, *> {
        return ListUserLoyaltyCardBoProto.getDefaultInstance()
    }

    override fun readFrom(input: FileInputStream): GeneratedMessageLite<*, *> {
        return ListUserLoyaltyCardBoProto.parseFrom(input)
    }
}
