/*
 * A UnaryOperator that returns false for any input.
 */
package app.ui.components2

import java.util.function.UnaryOperator

class ClearBooleanOperator : UnaryOperator<Boolean> {
    override fun apply(it: Boolean) = false
}
