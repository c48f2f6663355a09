/*
 * Returns the option's second value when it is non-null and preferSecond is set; otherwise it
 * returns first, which may be null.
 */
package app.filter.ui

import experience.FilterValue

class PreferredValueLambda(
    private val item: FilterValue.Group.Option,
    private val preferSecond: Boolean
) : () -> FilterValue? {
    override fun invoke(): FilterValue? {
        val first = item.first
        val second = item.second

        if (second != null && preferSecond) {
            return second
        }
        return first
    }
}
