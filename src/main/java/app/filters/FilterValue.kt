/*
 * Filter values: a named integer price bound, or a text label with its value and an optional
 * count.
 */
package app.filters

sealed class FilterValue {

    data class PriceValue(val name: String = "", val value: Int) : FilterValue()

    data class TextValue(
        val name: String,
        val value: String,
        val count: Int?
    ) : FilterValue()
}
