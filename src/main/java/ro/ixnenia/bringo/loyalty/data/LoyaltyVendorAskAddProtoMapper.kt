/*
 * Implements the BaseUpdater hooks for the asked-vendor list store. It provides an empty default
 * list and copies one vendor's code and next ask time into the list builder it is given.
 */
package ro.ixnenia.bringo.loyalty.data

import com.google.protobuf.GeneratedMessageLite
import datastore.BaseUpdater
import app.loyalty.bo.AskedVendorBo
import androidx.datastore.core.DataStore

/**
 * Writes an [AskedVendorBo] into the stored [ListLoyaltyVendorAskAddBoProto]: appended when its index is
 * negative, otherwise replacing the entry at that index.
 */
class LoyaltyVendorAskAddProtoMapper(dataStore: DataStore<Any>) : BaseUpdater(dataStore) {

    /**
     * Wraps the single vendor to write; applySettings casts its untyped params to this type, so
     * passing any other type throws ClassCastException.
     */
    data class LoyaltyVendorAskAddBoProtoParams(
        val askedVendor: AskedVendorBo,
    )

    override fun defaultInstance(): GeneratedMessageLite<*, *> {
        return ListLoyaltyVendorAskAddBoProto.getDefaultInstance()
    }

    override fun applySettings(builder: GeneratedMessageLite.Builder<*, *>, params: Any) {
        params as LoyaltyVendorAskAddBoProtoParams
        (builder as ListLoyaltyVendorAskAddBoProto.Builder).apply {
            params.askedVendor.let {
                LoyaltyVendorAskAddBoProto.newBuilder()
                    .setCode(it.code)
                    .setNextAskTime(it.nextAskTime)
                    .build()
                    .let { value ->
                        if (it.index < 0) {
                            addAskedVendors(value)
                        } else {
                            // A non-negative index must name an existing entry. For example, with
                            // 2 stored entries only 0 or 1 are valid; any other index makes the
                            // list builder throw.
                            setAskedVendors(it.index, value)
                        }
                    }
            }
        }
    }
}
