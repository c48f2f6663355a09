/*
 * Sends a cart's delivery address, plus optional billing details, to the private API's
 * update-address call. It is a no-argument suspend function that returns the raw network response.
 * On each invocation it reads the current language name from the data source. Delivery and contact
 * fields come from address, and all billing fields come from previousAddress.
 */
package app.orders.data

import network.result.NetworkResponse
import ro.ixnenia.bringo.orders.data.OrdersApiError
import ro.ixnenia.bringo.orders.data.cart.CartAddressDto

internal class CartAddressesSetLambda(
    private val source: CartRemoteDataSource,
    private val address: CartAddressDto,
    private val previousAddress: CartAddressDto?,
    private val storeId: Long,
) : suspend () -> NetworkResponse<Unit, OrdersApiError> {
    override suspend operator fun invoke(): NetworkResponse<Unit, OrdersApiError> {
        val api = source.privateApiService
        val languageName = source.languagesInteractor.getCurrentLanguage().getLanguageName()
        // Latitude, longitude and phone number must be non-null, or invoke throws a
        // NullPointerException before any request is made.
        val lat = address.latitude!!
        val lng = address.longitude!!
        // A null or blank street number is sent as "0". For example, "  " becomes "0", while "12A"
        // is sent unchanged.
        val streetNumber = address.streetNumber?.takeIf { it.isNotBlank() } ?: "0"
        // A null stair or contact first name is sent as an empty string rather than omitted.
        val stair = address.stair.orEmpty()
        val firstName = address.firstName.orEmpty()
        val phone = address.phoneNumber!!

        // differentBillingAddress is true only when previousAddress is present and not equal to
        // address; otherwise it is null, never false. When previousAddress is null, every billing
        // field is null. The cartId parameter receives storeId.
        return api.updateAddress(
            languageIsoCode = languageName,
            cartId = storeId,

            label = address.label,
            latitude = lat,
            longitude = lng,
            street = address.street,
            streetNumber = streetNumber,
            countryCode = address.countryCode,
            city = address.city,
            additionalInfo = address.instructions,
            postCode = address.postcode,
            administrativeAreaLevel1 = address.provinceName,
            administrativeAreaLevel2 = address.administrativeAreaLevel2,
            contactFirstName = firstName,
            contactLastName = address.lastName.orEmpty(),
            contactPhoneNumber = phone,
            differentBillingAddress = if (address != previousAddress && previousAddress != null) true else null,

            billingCompanyType = previousAddress?.companyType,
            billingCompanyName = previousAddress?.company,
            billingVATIdentificationNumber = previousAddress?.fiscalCode,
            billingRegistrationNumber = previousAddress?.registrationNumber,
            billingBank = previousAddress?.bankDetails,
            billingBankAccount = previousAddress?.bankAccount,

            billingStair = previousAddress?.stair,
            billingLegalRepresentativeFirstName = previousAddress?.firstName,
            billingBlock = previousAddress?.block,
            billingCity = previousAddress?.city,
            billingStreetNumber = previousAddress?.streetNumber,
            billingCountryCode = previousAddress?.countryCode,
            billingLegalRepresentativeLastName = previousAddress?.lastName,
            billingStreetName = previousAddress?.street,
            billingPostalCode = previousAddress?.postcode,
            billingType = previousAddress?.type,
            billingApartment = previousAddress?.apartment,
            billingFloor = previousAddress?.floor,
            billingProvinceCode = previousAddress?.administrativeAreaLevel2,
        )
    }
}
