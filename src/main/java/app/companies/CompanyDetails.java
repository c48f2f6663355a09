package app.companies;

import org.jetbrains.annotations.NotNull;

/**
 * A billing company as the form edits it and the billing-address calls send it. Only the name,
 * registration code, representative, city and street are marked NotNull. Every other getter may
 * return null.
 */
public interface CompanyDetails {

    Long getId();

    @NotNull
    String getCompany();

    @NotNull
    String getUniqueRegistrationCode();

    String getCommercialRegisterNumber();

    String getBankName();

    String getBankAccount();

    @NotNull
    String getFirstName();

    @NotNull
    String getLastName();

    @NotNull
    String getCity();

    @NotNull
    String getStreet();

    String getNumber();

    String getPostalCode();

    String getCompanyType();

    String getBlock();

    String getStair();

    String getApartment();

    String getFloor();

    String getProvinceCode();
}
