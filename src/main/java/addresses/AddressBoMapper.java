/*
 * Converts a domain address (AddressBo) into an AddressDto. It copies the label, coordinates,
 * street fields, postcode, second-level administrative area, extra info and contact details. map
 * meets the suspend-style Mapper contract but never suspends: it ignores the continuation and
 * returns the DTO straight from toAddressDto.
 */
package addresses;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import mapper.list.Mapper;

import ro.ixnenia.bringo.addresses.data.AddressBo;
import ro.ixnenia.bringo.addresses.data.AddressDto;

public final class AddressBoMapper implements Mapper<AddressBo, AddressDto> {

    @Override
    public final Object map(AddressBo input, Continuation continuation) {
        // Returning a value other than the coroutine suspension marker tells the caller that the
        // mapping is already complete.
        return toAddressDto(input);
    }

    public final AddressDto toAddressDto(
        @NotNull AddressBo addressBo
    ) {
        final var label = addressBo.getLabel();

        final var latitude = addressBo.getLatitude();
        final var longitude = addressBo.getLongitude();

        final var street = addressBo.getStreet();
        final var streetNumber = addressBo.getStreetNumber();
        final var city = addressBo.getCity();

        final var countryCode = addressBo.getCountryCode();

        final var postCode = addressBo.getPostCode();
        final var administrativeAreaLevel2 = addressBo.getAdministrativeAreaLevel2();
        final var info = addressBo.getAdditionalInfo();

        final var firstName = addressBo.getFirstName();
        final var lastName = addressBo.getLastName();
        final var phoneNumber = addressBo.getPhoneNumber();

        // Arguments are positional, and the DTO takes city before street, unlike the order read
        // above. The slots AddressMapper fills with country name and admin area stay null here,
        // and the last two are fixed to "shipping" and true for every address.
        return new AddressDto(
            null,
            label,
            latitude,
            longitude,
            city,
            street,
            streetNumber,
            postCode,
            null,
            countryCode,
            null,
            administrativeAreaLevel2,
            info,
            firstName,
            lastName,
            phoneNumber,
            null,
            null,
            null,
            null,
            "shipping",
            true
        );
    }

}
