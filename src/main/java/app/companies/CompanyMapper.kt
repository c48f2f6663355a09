/*
 * Converts a company DTO into the business model, cleaning the postcode and building a one-line
 * address summary. Company name and fiscal code become empty when null, and other fields pass
 * through unchanged.
 */
package app.companies

import app.di2.BringoApplicationBase
import java.util.regex.Pattern
import mapper.list.Mapper
import ro.ixnenia.bringo.companies.data.CompanyBoImpl
import ro.ixnenia.bringo.companies.data.CompanyDto
import ro.ixnenia.bringo.ma.R

class CompanyMapper(private val context: BringoApplicationBase) :  Mapper<CompanyDto, CompanyBoImpl> {
    override suspend fun map(dto: CompanyDto): CompanyBoImpl = toCompanyBo(dto)

    fun toCompanyBo(dto: CompanyDto): CompanyBoImpl = with(dto) {
        // Stripped case-insensitively of the "TODO" placeholder
        val zipCode = postcode?.trim()?.let { Regex("(?i)" + Pattern.quote("TODO")).replace(it, "") }
        val streetNumberPrefix = context.getString(R.string.companies_address_number_short)
        CompanyBoImpl(
            id = id,
            company = company.orEmpty(),
            uniqueRegistrationCode =  fiscalCode.orEmpty(),
            commercialRegisterNumber = registrationNumber,
            bankName = bankDetails,
            bankAccount = bankAccount,
            firstName = firstName,
            lastName = lastName,
            city =  city,
            street = street,
            number = streetNumber,
            postalCode = zipCode,
            block = block,
            stair = stair,
            apartment = apartment,
            floor = floor,
            shortString = listOf(
                listOf(streetNumber.orEmpty(), street)
                    .filterNot {
                        // Drops a null street or empty number, so number 12 with street Main gives
                        // "12 Main".
                        it.isNullOrBlank()
                    }
                    .joinToString(" ")
                    .trim(),
                city
            )
                .filterNot {
                    // Joins with comma-space, giving "12 Main, Town". An all-blank address gives
                    // an empty string, never null.
                    it.isNullOrBlank()
                }
                .joinToString()
                .trim(),
            provinceCode = provinceCode
        )
    }
}
