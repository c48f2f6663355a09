/*
 * Parcelable country contract exposing names, ISO code, phone prefix and flag resource.
 */
package ro.ixnenia.bringo.countries.data

import android.os.Parcelable

interface CountryBo : Parcelable {
  val name: String
  val capitalizedName: String
  val isoAlpha2Code: String
  val phonePrefix: String
  val flagResource: Int
}
