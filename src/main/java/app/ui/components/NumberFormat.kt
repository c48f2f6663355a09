package app.ui.components

import app.maps.LocaleSeparators
import app.orders.ui.FormatLambda
import app.ui.support.UsFormatter
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Creates a DecimalFormat for [pattern] using the locale's separators.
 * Keeps the locale's default pattern if [pattern] is rejected.
 */
fun createDecimalFormat(pattern: String, locale: Locale): DecimalFormat {
    val format = NumberFormat.getInstance(locale) as DecimalFormat
    // This getter returns a copy, so the edits below take effect only after the assignment back.
    val symbols = format.decimalFormatSymbols

    // A null result means no override, and the locale's own separator stays.
    LocaleSeparators.groupingSeparator(locale)?.let(symbols::setGroupingSeparator)
    LocaleSeparators.decimalSeparator(locale)?.let(symbols::setDecimalSeparator)

    format.decimalFormatSymbols = symbols
    // In the pattern, ',' and '.' are placeholders, so the output uses the separators set above.
    return runCatching { format.applyPattern(pattern); format }.getOrDefault(format)
}

fun formatPrice(amount: Double, locale: Locale): String =
    priceFormatter(locale).format(amount)

fun formatPriceUs(amount: Double): String =
    usFormatter(Locale.US).format(amount)

fun formatPriceRounded(amount: Double, locale: Locale): String =
    (roundedFormatter(locale) as DecimalFormat).format(amount)

/** The number rounded as [formatPriceRounded] does, e.g. a weight in kilograms. */
fun Double.print(locale: Locale): String = formatPriceRounded(this, locale)

val priceFormatter = PriceFormatter()

val usFormatter = UsFormatter(1)

val roundedFormatter = FormatLambda(1)
