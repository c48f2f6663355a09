/*
 * Models three kinds of filter as immutable values, each giving a query label, a selection count
 * and a copy rebuilt from request parameters. A caller passes parameters to applyParams and gets
 * back either a new instance or the same one, then reads its label and count. Selections change
 * only through copy.
 */
package app.filters

import kotlin.math.ceil
import kotlin.math.floor

sealed class Filter {
    abstract val filterKey: String
    
    abstract fun getSelectedLabel(): String?
    
    abstract fun getSelectedCount(): Int
    
    /**
     * Returns this when params is null or holds none of the filter's keys, so a missing parameter
     * leaves an earlier selection in place.
     */
    abstract fun applyParams(params: Map<String, String>?): Filter

    data class TextSingleChoice(
        val name: String,
        override val filterKey: String,
        val selectedValue: String?,
        val values: List<FilterValue.TextValue>,
    ) : Filter() {
        /**
         * Unlike the multiple-choice label, the value is neither quoted nor escaped; for example,
         * key "brand" and value "x" give "brand:x".
         */
        override fun getSelectedLabel(): String? = selectedValue?.let { "$filterKey:$it" }

        override fun getSelectedCount(): Int = if (selectedValue != null) 1 else 0

        override fun applyParams(params: Map<String, String>?): Filter {
            // A present key always replaces the selection, because a Map<String, String> entry
            // cannot hold null.
            return if (params != null && params.containsKey(filterKey)) {
                copyWithSelectedValue(params[filterKey])
            } else this
        }

        fun copyWithSelectedValue(value: String?): TextSingleChoice = copy(selectedValue = value)

        // toString and hashCode list values before selectedValue.
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = result * 31 + filterKey.hashCode()
            result = result * 31 + values.hashCode()
            return result * 31 + (selectedValue?.hashCode() ?: 0)
        }

        override fun toString(): String =
            "TextSingleChoice(name=$name, filterKey=$filterKey, values=$values, selectedValue=$selectedValue)"
    }

    data class TextMultipleChoice(
        val name: String,
        override val filterKey: String,
        val values: List<FilterValue.TextValue>,
        val selectedValues: Set<String> = emptySet(),
    ) : Filter() {
        override fun getSelectedLabel(): String? {
            // Quotes each value and escapes its single quotes; for example, key k with {a, b'c}
            // gives "(k:'a' OR k:'b\'c')", and an empty set gives null.
            val text = selectedValues.joinToString(" OR ") { value ->
                val escaped = value.replace("'", "\\'")
                "$filterKey:'$escaped'"
            }
            return text.takeIf { it.isNotEmpty() }?.let { "($it)" }
        }

        override fun getSelectedCount(): Int = selectedValues.size

        override fun applyParams(params: Map<String, String>?): Filter {
            // A parameter counts only if its key is "filterKey:value" for a value in values. The
            // selection keeps the order of values, not the order of params.
            val selected = linkedSetOf<String>()
            values.forEach { value ->
                val key = "$filterKey:${value.value}"
                if (params != null && params.containsKey(key)) {
                    selected += value.value
                }
            }
            return if (selected.isNotEmpty()) copyWithSelection(selected) else this
        }

        fun copyWithSelection(selected: LinkedHashSet<String>): TextMultipleChoice =
            copy(selectedValues = selected)
    }

    data class PriceRange(
        val name: String,
        override val filterKey: String,
        val minValue: FilterValue.PriceValue,
        val maxValue: FilterValue.PriceValue,
        val selectedRange: ClosedFloatingPointRange<Float>?,
    ) : Filter() {
        override fun getSelectedLabel(): String? {
            val range = selectedRange ?: return null
            // Scales to hundredths and widens outward; for example, 12.345..67.891 gives 1234 TO
            // 6790.
            val minBani = floor(range.start * 100f).toInt()
            val maxBani = ceil(range.endInclusive * 100f).toInt()
            return "($filterKey:$minBani TO $maxBani)"
        }

        override fun getSelectedCount(): Int = if (selectedRange != null) 1 else 0

        override fun applyParams(params: Map<String, String>?): Filter {
            // Each bound is clamped to the filter's limits; for example, greaterThan=5 with a
            // minimum of 10 gives 10. If either bound is missing or does not parse, the filter
            // keeps its current range.
            val min = params?.get("criteria[$filterKey][greaterThan]")?.toFloatOrNull()
                ?.let { maxOf(it, minValue.value.toFloat()) }
            val max = params?.get("criteria[$filterKey][lessThan]")?.toFloatOrNull()
                ?.let { minOf(it, maxValue.value.toFloat()) }
            return if (min != null && max != null) {
                copyWithRange(min..max)
            } else this
        }

        fun copyWithRange(range: ClosedFloatingPointRange<Float>?): PriceRange =
            copy(selectedRange = range)
    }
}
