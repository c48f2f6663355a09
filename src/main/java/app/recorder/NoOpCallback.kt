/*
 * Callback that accepts any value and deliberately ignores it.
 */
package app.recorder

object NoOpCallback : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // no-op
    }
}
