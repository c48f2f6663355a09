/*
 * Supplies the stored asked-vendor list format: an empty default instance and a read step that
 * parses the whole list message from a file stream.
 */
package ro.ixnenia.bringo.loyalty.data

import com.google.protobuf.GeneratedMessageLite
import datastore.FileSerializer
import java.io.FileInputStream

internal object LoyaltyVendorAskAddDataStoreSerializer : FileSerializer() {

    override fun defaultInstance(): GeneratedMessageLite<*, *> {
        return ListLoyaltyVendorAskAddBoProto.getDefaultInstance()
    }

    override fun readFrom(input: FileInputStream): GeneratedMessageLite<*, *> {
        return ListLoyaltyVendorAskAddBoProto.parseFrom(input)
    }
}
