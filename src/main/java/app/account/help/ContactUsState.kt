/*
 * Immutable snapshot of the contact screen, holding profile, city, country, topics, loading flag
 * and error, with EMPTY as the all-defaults starting value.
 */
package app.account.help

import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.countries.data.CountryBo
import userprofile.UserProfileBoImpl

data class ContactUsState(
    val userData: UserProfileBoImpl? = null,
    val city: String? = null,
    val country: CountryBo? = null,
    val topics: List<String> = emptyList(),
    val hasChangedCountry: Boolean = false,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
) {
    companion object {
        @JvmStatic
        val EMPTY = ContactUsState()
    }
}
