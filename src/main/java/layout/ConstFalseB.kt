/*
 * Returns false on every call; applyWrapOrder passes its instance as the ContainerKey default when
 * wrapping is enabled.
 */
package layout

class ConstFalseB : () -> Boolean {
    override operator fun invoke(): Boolean = false

    companion object {
        val instance = ConstFalseB()
    }
}
