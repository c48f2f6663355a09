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
    * Builds the billing address from company details. Every value except country passes through
    * unchanged, nulls included.
    */
   @NotNull
   public static CartAddressDto toBillingAddress(@NotNull CompanyDetails companyDetails) {
      String website = companyDetails.getWebsite();
      String region = companyDetails.getRegion();
      String note = companyDetails.getNote();
      String city = companyDetails.getCity();
      String fax = companyDetails.getFax();
      String sector = companyDetails.getSector();
      String updatedAt = companyDetails.getUpdatedAt();
      String createdAt = companyDetails.getCreatedAt();
      String email = companyDetails.getEmail();
      String code = companyDetails.getCode();
      String logo = companyDetails.getLogo();
      String cui = companyDetails.getCui();
      String status = companyDetails.getStatus();
      String country = companyDetails.getCountry();
      String trimmedCountry;
      String cleanCountry;
      // n0(...).toString() never yields null, so cleanCountry is null only when country is null.
      if (country != null && (trimmedCountry = StringsKt.trim(country).toString()) != null) {
         // Removes every case-insensitive occurrence of the quoted marker
         cleanCountry = new Regex(RegexBuilder.build("(?i)", Pattern.quote("TODO"))).replace(trimmedCountry, "");
      } else {
         cleanCountry = null;
      }

      String firstName = companyDetails.getFirstName();
      String lastName = companyDetails.getLastName();
      String description = companyDetails.getDescription();
      // Positional arguments must match the CartAddressDto constructor order. The constant
      // "billing" fills the slot after lastName.
      return new CartAddressDto(null, updatedAt, createdAt, email, cleanCountry, code, logo, cui, status, null,
            firstName, lastName, "billing", null, null, null, null, null, null, note, city, sector, fax, region,
            website, description, 516608, null);
   }

   /**
    * Runs synchronously and never suspends. A non-CompanyDetails item throws ClassCastException.
    */
   @Override
   public final Object map(Object item, Continuation continuation) {
      return toBillingAddress((CompanyDetails) item);
   }
}
