package ro.ixnenia.bringo.countries.data

import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import text.stripDiacritics

@Parcelize
data class CountryBoImpl(
  override val name: String,
  override val isoAlpha2Code: String,
  val isoAlpha3Code: String,
  override val phonePrefix: String,
  override val flagResource: Int
) : CountryBo {
  init {
    // Fails on an empty name; the upper-cased first letter itself is not kept
    name.first().uppercase(Locale.US)
  }

  /**
   * Not parceled: it is computed from name again whenever a parceled instance is restored through
   * the constructor.
   */
  @IgnoredOnParcel
  override val capitalizedName: String = stripDiacritics(name, "", true)

}
