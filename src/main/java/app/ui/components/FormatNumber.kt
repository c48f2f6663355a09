package app.ui.components

import java.util.Locale

/**
 * A whole number with the locale's grouping separator, e.g. 12500 gives "12 500" or "12,500".
 */
fun formatNumber(value: Int, locale: Locale): String =
    createDecimalFormat("#,##0", locale).format(value)
