package app.companies;

import org.jetbrains.annotations.NotNull;

/**
 * Only address, CUI, email, fax, sector and status are marked NotNull. Every other getter may
 * return null.
 */
public interface CompanyDetails {

    @NotNull
    String getAddress();

    String getCity();

    String getCountry();

    @NotNull
    String getCui();

    @NotNull
    String getEmail();

    String getCreatedAt();

    String getDescription();

    Long getId();

    @NotNull
    String getFax();

    String getLogo();

    String getPhone();

    String getRegion();

    @NotNull
    String getSector();

    @NotNull
    String getStatus();

    String getUpdatedAt();

    String getWebsite();

    String getStreet();

    String getStreetNumber();
}
