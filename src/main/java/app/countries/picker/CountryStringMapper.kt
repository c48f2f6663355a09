/*
 * Turns one comma-separated country line into a CountryBoImpl, resolving its flag drawable and ISO
 * alpha-3 code.
 */
package app.countries.picker

import android.annotation.SuppressLint
import app.di2.BringoApplicationBase
import app.logging2.Logger2
import java.util.Locale
import ro.ixnenia.bringo.countries.data.CountryBo
import ro.ixnenia.bringo.countries.data.CountryBoImpl
import ro.ixnenia.bringo.ma.R

class CountryStringMapper(
  val context: BringoApplicationBase,
  val logger: Logger2,
) {

  @SuppressLint("DiscouragedApi")
  suspend fun parseCountry(input: String): CountryBoImpl? {

    // Requires exactly four trimmed parts: name, phone prefix, ISO alpha-2 code, and a fourth part
    // that is ignored. For example, "A, +1, AA, x" gives name "A", prefix "+1" and code "AA".
    // Lines with three or five parts are logged and return null.
    val countryParts = input.split(",").map { it.trim() }

    if (countryParts.size != 4) {
      logger
        .forTag("CountryStringCountryBoMapper")
        .logDebug("missing parts from: $input")
      return null
    }

    var flagResource = context
      .resources
      .getIdentifier(
        "countries_flag_${countryParts[2]}",
        "drawable",
        context.packageName
      )

    // getIdentifier returns 0 when no drawable has that name, so the generic flag is used.
    if (flagResource == 0) {
      flagResource = R.drawable.countries_flag_unknown
    }

    // isO3Country throws when the code has no alpha-3 equivalent, and runCatching turns that into
    // "".
    return CountryBoImpl(
      name = countryParts[0],
      isoAlpha2Code = countryParts[2],
      isoAlpha3Code = runCatching { Locale("", countryParts[2]).isO3Country }.getOrDefault(""),
      phonePrefix = countryParts[1],
      flagResource = flagResource
    )
  }
}
