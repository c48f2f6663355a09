/*
 * A function object that always returns false, shared through its single companion instance.
 */
package layout

class ConstFalseA : () -> Boolean {
    override operator fun invoke(): Boolean = false

    companion object {
        val instance = ConstFalseA()
    }
}
