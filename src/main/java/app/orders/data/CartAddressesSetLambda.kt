package app.orders.data

import ro.ixnenia.bringo.orders.data.cart.CartAddressDto

internal class CartAddressesSetLambda(
    private val source: CartRemoteDataSource,
    private val address: CartAddressDto,
    private val previousAddress: CartAddressDto?,
    private val storeId: Long,
) {
    suspend operator fun invoke(): Any? {
        val api = source.privateApiService
        val languageName = source.languagesInteractor.getCurrentLanguage().getLanguageName()
        // Latitude, longitude and phone must be set. A null in any of them throws before the
        // request is sent.
        val lat = address.latitude!!
        val lng = address.longitude!!
        // A missing or blank street number is sent as "0".
        val streetNumber = address.streetNumber?.takeIf { it.isNotBlank() } ?: "0"
        val stair = address.stair.orEmpty()
        val firstName = address.firstName.orEmpty()
        val phone = address.phoneNumber!!

        // changedCoordinates is true only when a previous address exists and is not equal to
        // address, and null otherwise. Company, bank and invoice fields are taken from
        // previousAddress, not from address.
        return api.updateAddress(
            languageName = languageName,
            id = storeId,

            label = address.label,
            lat = lat,
            lng = lng,
            city = address.city,
            streetNumber = streetNumber,
            countryCode = address.countryCode,
            block = address.block,
            apartment = address.apartment,
            floor = address.floor,
            instructions = address.instructions,
            province = address.provinceName,
            stair = stair,
            firstName = firstName,
            phone = phone,
            changedCoordinates = if (address != previousAddress && previousAddress != null) true else null,

            companyType = previousAddress?.companyType,
            company = previousAddress?.company,
            fiscalCode = previousAddress?.fiscalCode,
            registration = previousAddress?.registrationNumber,
            bankName = previousAddress?.bankDetails,
            bankAccount = previousAddress?.bankAccount,

            invoiceStair = previousAddress?.stair,
            invoiceFirstName = previousAddress?.firstName,
            invoiceBlock = previousAddress?.block,
            invoiceCity = previousAddress?.city,
            invoiceStreetNumber = previousAddress?.streetNumber,
            invoiceCountryCode = previousAddress?.countryCode,
            invoiceLastName = previousAddress?.lastName,
            invoiceStreet = previousAddress?.street,
            invoicePostcode = previousAddress?.postcode,
            invoiceType = previousAddress?.type,
            invoiceFloor = previousAddress?.floor,
            invoiceProvince = previousAddress?.administrativeAreaLevel2,
            invoiceEmail = previousAddress?.email,
        )
    }
}
