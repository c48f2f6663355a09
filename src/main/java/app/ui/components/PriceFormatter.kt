/*
 * Builds a new DecimalFormat on each call, using the locale's separators, digit grouping and
 * exactly two decimals.
 */
package app.ui.components

import java.text.DecimalFormat
import java.util.Locale

class PriceFormatter : Function1<Locale, DecimalFormat> {
    override fun invoke(locale: Locale): DecimalFormat = createDecimalFormat("###,##0.00", locale)
}
