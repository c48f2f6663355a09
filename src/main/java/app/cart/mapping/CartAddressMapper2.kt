/*
 * Turns a cart address DTO into an address business object, or into null when the DTO has no
 * latitude. map simply delegates to the companion's toAddressBo, which @JvmStatic also exposes as
 * a static method to Java callers. Text fields are trimmed, and missing optional text becomes an
 * empty string.
 */
package app.cart.mapping

import mapper.list.Mapper
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.orders.data.cart.CartAddressDto

class CartAddressMapper2 : Mapper<CartAddressDto, AddressBo?> {
    override suspend fun map(input: CartAddressDto): AddressBo? {
        return toAddressBo(input)
    }

    companion object {
        @JvmStatic
        fun toAddressBo(address: CartAddressDto): AddressBo? {
            // Without a latitude no address is built, so map yields null instead of an address.
            val latitude = address.latitude ?: return null
            val longitude = address.longitude
            val label = address.label
            val city = address.city.trim()
            val street = address.street.trim()
            // A null street number becomes an empty string, and " 12A " becomes "12A".
            val streetBr = address.streetNumber?.trim().orEmpty()
            val postcode = address.postcode.orEmpty()
            val countryCode = address.countryCode.trim()
            val firstName = address.firstName.orEmpty().trim()
            val lastName = address.lastName.orEmpty().trim()
            val adminLvl2 = address.administrativeAreaLevel2.orEmpty()
            val instructions = address.instructions.orEmpty()
            val phoneNumber = address.phoneNumber.orEmpty()
            // The id argument is null, and the country code is passed twice: first untrimmed, then
            // trimmed. The result is flagged primary and temporary, with no zone.
            val addressBo = AddressBo(
                null,
                label,
                latitude,
                longitude!!,
                city,
                street,
                streetBr,
                postcode,
                address.countryCode,
                countryCode,
                "",
                adminLvl2,
                instructions,
                firstName,
                lastName,
                phoneNumber,
                primary = true,
                zone = null,
                temporary = true
            )
            return addressBo
        }
    }
}
