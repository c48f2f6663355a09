/*
 * Turns a saved address into a cart address DTO. map only forwards to toCartAddress, which trims
 * most text fields, cleans the postal code and passes empty additional info, second-level area and
 * phone number on as null.
 */
package app.cart.mapping;

import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.addresses.data.AddressBo;
import ro.ixnenia.bringo.orders.data.cart.CartAddressDto;

import app.resources.RegexBuilder;
import kotlin.coroutines.Continuation;
import mapper.list.Mapper;

public final class CartAddressMapper implements Mapper<AddressBo, CartAddressDto> {
   @NotNull
   public final Object toCartAddress(@NotNull AddressBo address) {
      String label = address.getLabel();
      // A null label, or one for which StringsKt.isBlank holds, is sent as null.
      String nonBlankLabel = label != null && !StringsKt.isBlank(label) ? label : null;
      double latitude = address.getLatitude();
      double longitude = address.getLongitude();
      // trim is applied straight to these getter results, so these getters are expected to return
      // non-null strings.
      String city = StringsKt.trim(address.getCity()).toString();
      String street = StringsKt.trim(address.getStreet()).toString();
      String streetNumber = StringsKt.trim(address.getStreetNumber()).toString();
      String postCode = StringsKt.trim(address.getPostCode()).toString();
      // Removes every case-insensitive occurrence of the quoted marker
      String cleanPostCode = new Regex(RegexBuilder.build("(?i)", Pattern.quote("TODO"))).replace(postCode, "");
      String additionalInfo = StringsKt.trim(address.getAdditionalInfo()).toString();
      // Whitespace-only info ends up as null: "  " trims to "", whose length is 0.
      String additionalInfoOrNull = additionalInfo.length() > 0 ? additionalInfo : null;
      String country = StringsKt.trim(address.getCountryCode()).toString();
      String areaLevel2 = address.getAdministrativeAreaLevel2();
      // This value is not trimmed, so " " is kept as " " while "" becomes null.
      String areaLevel2OrNull = areaLevel2.length() > 0 ? areaLevel2 : null;
      String phoneNumber = StringsKt.trim(address.getPhoneNumber()).toString();
      String phoneNumberOrNull = phoneNumber.length() > 0 ? phoneNumber : null;
      String firstName = StringsKt.trim(address.getFirstName()).toString();
      String lastName = StringsKt.trim(address.getLastName()).toString();
      // Latitude and longitude are boxed into Double objects. The block, stair, floor and
      // apartment slots, the address type slot and the company slots that the billing mapper fills
      // are all null here.
      return new CartAddressDto(nonBlankLabel, city, street, streetNumber, cleanPostCode, null, null, null, null, country,
            firstName, lastName, null, new Double(latitude), new Double(longitude), phoneNumberOrNull, null,
            areaLevel2OrNull, additionalInfoOrNull, null, null, null, null, null, null, null);
   }

   @Override
   public final Object map(AddressBo item, Continuation<? super CartAddressDto> continuation) {
      return this.toCartAddress(item);
   }
}
