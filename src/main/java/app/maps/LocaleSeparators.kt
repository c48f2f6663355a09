package app.maps

/**
 * The separators a price format uses per locale, overriding the locale's own (null = no override):
 * the selectors of this package.
 */
object LocaleSeparators {
    val groupingSeparator = GroupingSeparatorSelector()
    val decimalSeparator = DecimalSeparatorSelector()
}
