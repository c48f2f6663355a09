package app.companies

import ro.ixnenia.bringo.companies.data.CompanyBoImpl

/**
 * What the company form shows: [address] is the stored company (empty for a new one) and
 * [company] the same, or the data a tax-id lookup returned ([selectedCompany]).
 */
data class CompanyFormState(
    val company: CompanyBoImpl = EMPTY,
    val address: CompanyBoImpl = EMPTY,
    val selectedCompany: CompanyBoImpl? = null,
    val isLoading: Boolean = false,
    val submitting: Boolean = false,
) {
    /**
     * The edited fields as the company to save; the id (null for a new company) and the company
     * type stay those of the stored company. Null texts become empty for the required fields.
     */
    fun toDetails(
        name: String?,
        cif: String?,
        registrationNumber: String?,
        bankName: String?,
        bankAccount: String?,
        representativeFirstName: String?,
        representativeLastName: String?,
        city: String?,
        street: String?,
        number: String?,
        postalCode: String?,
        block: String?,
        stair: String?,
        floor: String?,
        apartment: String?,
        county: String?,
    ): CompanyDetails = CompanyBoImpl(
        id = address.id,
        company = name.orEmpty(),
        uniqueRegistrationCode = cif.orEmpty(),
        commercialRegisterNumber = registrationNumber,
        bankName = bankName,
        bankAccount = bankAccount,
        firstName = representativeFirstName.orEmpty(),
        lastName = representativeLastName.orEmpty(),
        city = city.orEmpty(),
        street = street.orEmpty(),
        number = number,
        postalCode = postalCode,
        companyType = address.companyType,
        block = block,
        stair = stair,
        apartment = apartment,
        floor = floor,
        provinceCode = county,
    )

    companion object {
        val EMPTY = CompanyBoImpl(
            id = null,
            company = "",
            uniqueRegistrationCode = "",
            commercialRegisterNumber = null,
            firstName = "",
            lastName = "",
            city = "",
            street = "",
            number = null,
            provinceCode = null,
        )
    }
}
