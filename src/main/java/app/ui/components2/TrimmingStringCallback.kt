/*
 * Forwards a string to the wrapped callback with leading and trailing whitespace removed, so " a "
 * becomes "a".
 */
package app.ui.components2

class TrimmingStringCallback(
    private val callback: (String) -> Unit,
) : (String) -> Unit {

    override operator fun invoke(value: String) {
        callback(value.trim().toString())
    }
}
