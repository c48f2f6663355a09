package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavType

/**
 * Variant 0 sets an int argument defaulting to -1; any other variant turns an Offset into an
 * IntSize.
 */
class IntArgOrPackedSizeMapper(val variant: Int) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        when (variant) {
            0 -> {
                input as NavArgumentBuilder
                input.type = NavType.IntType
                input.nullable = false
                input.defaultValue = -1
                return Unit
            }

            else -> {
                val point = input as Offset
                val roundedX = Math.round(point.x)
                // Negative coordinates clamp to 0, so (-2.6, 3.5) gives width 0 and height 4.
                val width = if (roundedX < 0) 0 else roundedX
                val roundedY = Math.round(point.y)
                val height = if (roundedY >= 0) roundedY else 0
                // Width goes in the high 32 bits, height in the low 32 bits.
                return IntSize(width, height)
            }
        }
    }
}
