/*
 * Implements the BaseUpdater hooks for the loyalty-card list store. It provides an empty default
 * list and replaces the stored cards with protos built from a list of UserLoyaltyCardBo. Each card
 * becomes a UserLoyaltyCardBoProto holding its id and barcode, plus a nested LoyaltyCardBoProto.
 * That nested proto carries the card's name, barcode type, vendors and optional image.
 */
package ro.ixnenia.bringo.loyalty.data

import com.google.protobuf.GeneratedMessageLite
import datastore.BaseUpdater
import app.loyalty.bo.UserLoyaltyCardBo
import androidx.datastore.core.DataStore

class UserLoyaltyCardListProtoMapper(dataStore: DataStore<Any>) : BaseUpdater(dataStore) {

    /**
     * Carries the full replacement list; applySettings casts its untyped params to this type, so
     * passing any other type throws ClassCastException.
     */
    data class LoyaltyCardProtoParams(
        val loyaltyCards: List<UserLoyaltyCardBo>,
    )

    override fun defaultInstance(): GeneratedMessageLite<*, *> {
        return ListUserLoyaltyCardBoProto.getDefaultInstance()
    }

    override fun applySettings(builder: GeneratedMessageLite.Builder<*, *>, params: Any) {
        params as LoyaltyCardProtoParams
        (builder as ListUserLoyaltyCardBoProto.Builder).apply {
            // Clearing first makes the write a full replacement. An empty list leaves no cards
            // stored, and any card missing from the list is dropped.
            clearLoyaltyCards()
            // map keeps the input order, so the stored entry at position i is built from the i-th
            // card given.
            addAllLoyaltyCards(params.loyaltyCards.map {
                UserLoyaltyCardBoProto.newBuilder()
                    .setId(it.id)
                    .setBarcode(it.barcode)
                    .setLoyaltyCard(
                        LoyaltyCardBoProto.newBuilder()
                            .setId(it.loyaltyCard.id)
                            .setName(it.loyaltyCard.name)
                            .setLoyaltyCardBarcodeType(it.loyaltyCard.loyaltyCardBarcodeType)
                            .addAllVendors(it.loyaltyCard.vendors.map { vendor ->
                                VendorBoProto.newBuilder()
                                    .setId(vendor.id.toInt())
                                    .setName(vendor.name)
                                    .setCode(vendor.code)
                                    .apply {
                                        // The image field is set only when the vendor has an
                                        // image. Null locale or type become empty strings because
                                        // protobuf string setters throw on null, so a stored empty
                                        // string cannot be told apart from a missing value.
                                        vendor.image?.let { image ->
                                            setImage(
                                                ImageBoProto.newBuilder()
                                                .setPath(image.path)
                                                .setServerUrl(image.serverUrl)
                                                .setLocale(image.locale ?: "")
                                                .setType(image.type ?: "")
                                                .build())
                                        }
                                    }
                                    .build()
                            })
                            .apply {
                                // The same optional image mapping as for vendors, applied to the
                                // card itself; a card without an image leaves the proto image
                                // unset.
                                it.loyaltyCard.image?.let { image ->
                                    setImage(
                                        ImageBoProto.newBuilder()
                                            .setPath(image.path)
                                            .setServerUrl(image.serverUrl)
                                            .setLocale(image.locale ?: "")
                                            .setType(image.type ?: "")
                                            .build())
                                }
                            }
                            .build())
                    .build()
            })
        }
    }
}
