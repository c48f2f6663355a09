/*
 * Converts a platform geocoder Address (android.location.Address) into an AddressDto. map meets
 * the suspend-style Mapper contract by returning toAddressDto's result at once, ignoring the
 * continuation. Every text field the geocoder may leave null becomes an empty string, so the DTO's
 * street, number, city, country, codes and admin areas are never null. Coordinates are copied as
 * read.
 */
package addresses;

import android.location.Address;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import mapper.list.Mapper;

import ro.ixnenia.bringo.addresses.data.AddressDto;

public final class AddressMapper implements Mapper<Address, AddressDto> {

    @Override
    public final Object map(Address input, Continuation continuation) {
        return toAddressDto(input);
    }

    public static AddressDto toAddressDto(
        @NotNull Address addr
    ) {

        final var latitude = addr.getLatitude();
        final var longitude = addr.getLongitude();
        final var thoroughfare = addr.getThoroughfare();
        // Null-to-empty default: an address with no thoroughfare gives street "" rather than null,
        // and the same pattern repeats for each field below.
        final var street = thoroughfare == null ? "" : thoroughfare;
        final var subThoroughfare = addr.getSubThoroughfare();
        final var streetNum = subThoroughfare == null ? "" : subThoroughfare;
        final var locality = addr.getLocality();
        final var city = locality == null ? "" : locality;
        final var countryName = addr.getCountryName();
        final var country = countryName == null ? "" : countryName;
        final var code = addr.getCountryCode();
        final var countryCode = code == null ? "" : code;
        final var postalCode = addr.getPostalCode();
        final var postCode = postalCode == null ? "" : postalCode;
        final var adminArea = addr.getAdminArea();
        final var province = adminArea == null ? "" : adminArea;
        final var subAdminArea = addr.getSubAdminArea();
        final var admAreaLvl2 = subAdminArea == null ? "" : subAdminArea;

        // Additional info is set to "", while label, contact names, phone and the later optional
        // slots stay null and the last flag is false. AddressBoMapper fills these differently.
        return new AddressDto(
            null,
            null,
            latitude,
            longitude,
            city,
            street,
            streetNum,
            postCode,
            country,
            countryCode,
            province,
            admAreaLvl2,
            "",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false
        );
    }
}
