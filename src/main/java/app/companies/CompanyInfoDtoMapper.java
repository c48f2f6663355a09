/*
 * Turns a CompanyInfoDto into a CompanyBoImpl. map ignores its continuation and delegates to the
 * static toCompanyBo, so it never suspends.
 */
package app.companies;

import kotlin.coroutines.Continuation;

import mapper.list.Mapper;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.companies.data.CompanyBoImpl;
import ro.ixnenia.bringo.companies.data.CompanyInfoDto;

public final class CompanyInfoDtoMapper implements Mapper<CompanyInfoDto, CompanyBoImpl> {

    public static CompanyBoImpl toCompanyBo(@NotNull CompanyInfoDto companyInfoDto) {
        // Copies company, fiscal code, registration number, city, street, street number and
        // province code. Every other constructor slot gets "" or null.
        return new CompanyBoImpl(null, companyInfoDto.getCompany(), companyInfoDto.getFiscalCode(), companyInfoDto.getRegistrationNumber(), "", "", "", "", companyInfoDto.getCity(), companyInfoDto.getStreet(), companyInfoDto.getStreetNumber(), "", null, "", "", "", "", null, companyInfoDto.getProvinceCode());
    }

    @Override
    public final Object map(CompanyInfoDto obj, Continuation continuation) {
        return toCompanyBo(obj);
    }
}
