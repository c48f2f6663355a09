/*
 * A String callback whose invoke ignores its argument and does nothing.
 */
package app.account

class NoOpStringCallback : (String) -> Unit {
    override fun invoke(text: String) {}
}
