/*
 * Truncates each value to maxLength before passing it on. With a limit of 3, "abcdef" becomes
 * "abc".
 */
package app.ui.components2

class PrefixLimitAction(
    val maxLength: Int,
    val onChange: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        var text = value
        // Only a positive limit truncates the text.
        if (maxLength in 1..text.length) {
            text = text.substring(0, maxLength)
        }
        onChange(text)
    }
}
