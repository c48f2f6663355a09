/*
 * Holds the application context and the country string mapper that the country loaders read from.
 */
package app.countries.picker

import app.di2.BringoApplicationBase

class CountriesLocalDataSource(
  val context: BringoApplicationBase,
  val countryMapper: CountryStringMapper,
)
