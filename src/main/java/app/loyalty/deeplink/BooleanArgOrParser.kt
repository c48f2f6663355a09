/*
 * Picks an action by kind: 0 makes a navigation argument a non-nullable Boolean with a default of
 * false, and any other kind passes a String through htmlToLinkedText and returns the result.
 */
package app.loyalty.deeplink

import util2.htmlToLinkedText

private class BooleanArgOrParser(
    private val kind: kotlin.Int
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p as androidx.navigation.NavArgumentBuilder
                builder.type = androidx.navigation.NavType.BoolType
                builder.nullable = false
                builder.defaultValue = false
                return Unit
            }
            else -> {
                // For any kind other than 0, the cast throws ClassCastException if p is null or is
                // not a String.
                p as kotlin.String
                return htmlToLinkedText(p)
            }
        }
    }
}
