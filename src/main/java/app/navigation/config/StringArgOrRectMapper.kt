package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import app.geometry.FloatRect
import graphics.CartItemBo
import androidx.navigation.NavType

/**
 * Variant 0 sets a non-null string argument; any other variant copies a FloatRect's edges.
 */
class StringArgOrRectMapper(val variant: Int) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        when (variant) {
            0 -> {
                input as NavArgumentBuilder
                input.type = NavType.StringType
                input.nullable = false
                input.defaultValue = ""
                return Unit
            }

            else -> {
                val rect = input as FloatRect
                // Edges are passed positionally in left, top, right, bottom order.
                return CartItemBo(rect.left, rect.top, rect.right, rect.bottom)
            }
        }
    }
}
