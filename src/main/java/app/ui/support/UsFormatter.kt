package app.ui.support

import app.ui.components.createDecimalFormat
import java.text.DecimalFormat
import java.util.Locale

/** The price format for a locale: two decimals with grouping, e.g. 1234.5 gives "1,234.50" for Locale.US. */
class UsFormatter(val variant: Int) : (Locale) -> DecimalFormat {
    override fun invoke(locale: Locale): DecimalFormat = createDecimalFormat("###,##0.00", locale)
}
