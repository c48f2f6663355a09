/*
 * Converts server address DTOs into AddressBoImpl business objects, filling absent text fields
 * with empty strings.
 */
package addresses

import app.di2.BringoApplicationBase
import app.languages.LanguagesInteractor
import mapper.list.Mapper
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.addresses.data.AddressBoImpl
import ro.ixnenia.bringo.addresses.data.AddressDto
import java.util.regex.Pattern

class AddressDtoMapper(
    context: BringoApplicationBase,
    val languagesInteractor: LanguagesInteractor,
) : Mapper<AddressDto, AddressBo> {
    /**
     * Delegates to the companion extension, so Mapper callers and direct callers of toAddressBo
     * get the same result.
     */
    override suspend fun map(input: AddressDto): AddressBo {
        return input.toAddressBo()
    }

    companion object {
        fun AddressDto.toAddressBo(): AddressBoImpl {
            // A blank label becomes null, a missing country code becomes "MA", and isConfirmed
            // always starts false whatever the server sent.
            return AddressBoImpl(
                addressId = id,
                label = label?.takeIf { it.isNotBlank() },
                latitude = latitude,
                longitude = longitude,
                city = city.orEmpty(),
                street = street.orEmpty(),
                streetNumber = streetNumber.orEmpty(),
                postCode = Regex("(?i)" + Pattern.quote("TODO")).replace(postcode.orEmpty().trim(), ""),
                country = country.orEmpty(),
                countryCode = countryCode ?: "MA",
                administrativeAreaLevel1 = provinceName.orEmpty(),
                administrativeAreaLevel2 = administrativeAreaLevel2.orEmpty(),
                additionalInfo = instructions.orEmpty(),
                firstName = firstName.orEmpty(),
                lastName = lastName.orEmpty(),
                phoneNumber = phoneNumber.orEmpty(),
                isConfirmed = false,
            )
        }
    }
}
