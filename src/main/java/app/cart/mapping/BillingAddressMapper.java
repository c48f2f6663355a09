/*
 * Builds a billing cart address from a company's details, so a CompanyDetails object can be used
 * wherever a Mapper to CartAddressDto is expected. map only forwards to toBillingAddress, which
 * copies the company, bank, registration and street fields as they are, trims and cleans the
 * postal code, and fills the other address slots with fixed values or null.
 */
package app.cart.mapping;

import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.orders.data.cart.CartAddressDto;

import app.companies.CompanyDetails;
import app.resources.RegexBuilder;
import kotlin.coroutines.Continuation;
import mapper.list.Mapper;

public final class BillingAddressMapper implements Mapper<CompanyDetails, CartAddressDto> {
   /**
    * Builds the billing address from company details. Every value except the postal code passes through
    * unchanged, nulls included.
    */
   @NotNull
   public CartAddressDto toBillingAddress(@NotNull CompanyDetails companyDetails) {
      String website = companyDetails.getCompany();
      String region = companyDetails.getCompanyType();
      String note = companyDetails.getCommercialRegisterNumber();
      String city = companyDetails.getUniqueRegistrationCode();
      String fax = companyDetails.getBankAccount();
      String sector = companyDetails.getBankName();
      String updatedAt = companyDetails.getCity();
      String createdAt = companyDetails.getStreet();
      String email = companyDetails.getNumber();
      String code = companyDetails.getBlock();
      String logo = companyDetails.getStair();
      String cui = companyDetails.getFloor();
      String status = companyDetails.getApartment();
      // The postal code is the only value that is reworked, and it is held in the local named
      // country.
      String country = companyDetails.getPostalCode();
      String trimmedCountry;
      String cleanCountry;
      // n0(...).toString() never yields null, so cleanCountry is null only when the postal code is null.
      if (country != null && (trimmedCountry = StringsKt.trim(country).toString()) != null) {
         // Removes every case-insensitive occurrence of the quoted marker
         cleanCountry = new Regex(RegexBuilder.build("(?i)", Pattern.quote("TODO"))).replace(trimmedCountry, "");
      } else {
         cleanCountry = null;
      }

      String firstName = companyDetails.getFirstName();
      String lastName = companyDetails.getLastName();
      String description = companyDetails.getProvinceCode();
      // The arguments are positional. The first is null, the tenth is the fixed "MA" and the
      // thirteenth is the fixed "billing", followed by six nulls. The register number,
      // registration code, bank name, bank account, company type, company name and province code
      // fill the last seven slots.
      return new CartAddressDto(null, updatedAt, createdAt, email, cleanCountry, code, logo, cui, status, "MA",
            firstName, lastName, "billing", null, null, null, null, null, null, note, city, sector, fax, region,
            website, description);
   }

   @Override
   public final Object map(CompanyDetails item, Continuation<? super CartAddressDto> continuation) {
      return toBillingAddress(item);
   }
}
