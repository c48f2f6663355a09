package app.companies

/**
 * The members of a billing company (CompanyDetails): the name, registration code, representative,
 * city and street are never null; every other value may be.
 */
interface CompanyBo {
    val id: Long?
    val company: String
    val uniqueRegistrationCode: String
    val commercialRegisterNumber: String?
    val bankName: String?
    val bankAccount: String?
    val firstName: String
    val lastName: String
    val city: String
    val street: String
    val number: String?
    val postalCode: String?
    val companyType: String?
    val block: String?
    val stair: String?
    val apartment: String?
    val floor: String?
    val provinceCode: String?
}
