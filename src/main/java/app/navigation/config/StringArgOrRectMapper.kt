package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import androidx.compose.ui.geometry.Rect
import android.graphics.RectF
import androidx.navigation.NavType

/**
 * Variant 0 sets a non-null string argument; any other variant copies a Rect's edges into a RectF.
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
                val rect = input as Rect
                // Edges are passed positionally in left, top, right, bottom order.
                return RectF(rect.left, rect.top, rect.right, rect.bottom)
            }
        }
    }
}
