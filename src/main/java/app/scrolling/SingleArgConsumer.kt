/*
 * Checks the argument's type by casting it to Float for mode 0 and to String otherwise, throwing
 * ClassCastException on a mismatch.
 */
package app.scrolling

class SingleArgConsumer(private val mode: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> value as Float
            else -> value as String
        }
    }
}
