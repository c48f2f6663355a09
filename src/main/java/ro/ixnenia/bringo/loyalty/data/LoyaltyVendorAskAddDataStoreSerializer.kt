package ro.ixnenia.bringo.loyalty.data

import com.google.protobuf.GeneratedMessageLite
import datastore.ProtoDataStoreSerializer
import java.io.FileInputStream

internal object LoyaltyVendorAskAddDataStoreSerializer : ProtoDataStoreSerializer() {

    override fun defaultValue(): GeneratedMessageLite<*, *> {
        return ListLoyaltyVendorAskAddBoProto.getDefaultInstance()
    }

    /**
     * Malformed bytes make parseFrom throw InvalidProtocolBufferException.
     */
    override fun parse(input: FileInputStream): GeneratedMessageLite<*, *> {
        return ListLoyaltyVendorAskAddBoProto.parseFrom(input)
    }
}
