package app.companies.validation

import java.util.regex.Pattern

/**
 * Formats the company form accepts for its optional fields.
 */
object CompanyScreensPatterns {
    // A trade register number: letters, digits and the separators / . - and space.
    val REGISTRATION_NUMBER: Pattern = Pattern.compile("[A-Za-z0-9/.\\- ]{2,30}")

    // A bank account: an IBAN (country letters and check digits first) or a national account number.
    val BANK_ACCOUNT: Pattern = Pattern.compile("(?i)([a-z]{2}\\d{2})?[a-z0-9 ]{10,34}")
}
