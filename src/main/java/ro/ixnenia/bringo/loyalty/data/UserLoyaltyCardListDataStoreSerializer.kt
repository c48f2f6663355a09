package ro.ixnenia.bringo.loyalty.data

import com.google.protobuf.GeneratedMessageLite
import datastore.ProtoDataStoreSerializer
import java.io.FileInputStream

/**
 * Reads and defaults the stored card list.
 */
internal object UserLoyaltyCardListDataStoreSerializer : ProtoDataStoreSerializer() {

    override fun defaultValue(): GeneratedMessageLite<*, *> {
        return ListUserLoyaltyCardBoProto.getDefaultInstance()
    }

    /**
     * Malformed bytes make parseFrom throw InvalidProtocolBufferException.
     */
    override fun parse(input: FileInputStream): GeneratedMessageLite<*, *> {
        return ListUserLoyaltyCardBoProto.parseFrom(input)
    }
}
