/*
 * Converts a stored proto of a user's loyalty card into the UserLoyaltyCardBo tree, copying the
 * card, its optional image and each vendor with its optional image field by field.
 */
package app.loyalty.bo

import android.annotation.SuppressLint
import image.ImageBo
import mapper.list.Mapper
import ro.ixnenia.bringo.loyalty.data.UserLoyaltyCardBoProto

class UserLoyaltyCardBoMapper : Mapper<UserLoyaltyCardBoProto, UserLoyaltyCardBo> {
    /**
     * Delegates to the private extension, so the conversion stays inside this class.
     */
    override suspend fun map(itemIn: UserLoyaltyCardBoProto): UserLoyaltyCardBo = itemIn.toBo()

    private companion object {
        // Silences lint's WrongConstant check, which flags values passed where an annotated
        // constant set is expected.
        @SuppressLint("WrongConstant")
        fun UserLoyaltyCardBoProto.toBo(): UserLoyaltyCardBo {
            return UserLoyaltyCardBo(
                id = id,
                barcode = barcode,
                loyaltyCard = LoyaltyCardBo(
                    id = loyaltyCard.id,
                    name = loyaltyCard.name,
                    loyaltyCardBarcodeType = loyaltyCard.loyaltyCardBarcodeType,
                    image = loyaltyCard.image?.let {
                        // ImageBo is built positionally as path, server url, type and locale, so
                        // this order must match its constructor; an absent image gives null.
                        ImageBo(
                            it.path,
                            it.serverUrl,
                            it.type,
                            it.locale
                        )
                    },
                    vendors = loyaltyCard.vendorsList.map { vendor ->
                        LoyaltyVendorBo(
                            id = vendor.id.toLong(),
                            name = vendor.name,
                            code = vendor.code,
                            image = vendor.image?.let {
                                // Vendor images use the same positional order, and each vendor id
                                // is converted with toLong() just above.
                                ImageBo(it.path, it.serverUrl, it.type, it.locale)
                            }
                        )
                    }
                )
            )
        }
    }
}
