package app.companies;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import mapper.list.Mapper;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.companies.data.CompanyBoImpl;
import ro.ixnenia.bringo.companies.data.CompanyInfoDto;

public final class CompanyInfoDtoMapper implements Mapper<CompanyInfoDto, CompanyBoImpl> {

    public static CompanyBoImpl toCompanyBo(@NotNull CompanyInfoDto companyInfoDto) {
        // Only company, fiscal code, registration number, city, street, street number and province
        // code come from the DTO. The other fields are null or empty strings.
        return new CompanyBoImpl(null, companyInfoDto.company, companyInfoDto.fiscalCode, companyInfoDto.registrationNumber, null, null, "", "", companyInfoDto.city, companyInfoDto.street, companyInfoDto.streetNumber, null, null, null, null, null, null, companyInfoDto.provinceCode, 0x3f830);
    }

    @Override
    public final Object map(Object obj, SuspendLambda continuation) {
        return toCompanyBo((CompanyInfoDto) obj);
    }
}
