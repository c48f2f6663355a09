/*
 * Accepts any value and does nothing with it, whatever kind holds.
 */
package app.store.ui

class ScreenContentBody(private val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }
}
