package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavType

/**
 * Variant 0 configures a non-null string argument and returns Unit; any other variant turns an
 * IntSize into an Offset.
 */
class StringArgOrSizeMapper(val variant: Int) : (Any) -> Any {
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
                // Width is packed in the high 32 bits, height in the low 32 bits.
                val size = input as IntSize
                // Each half is read as a signed Int, so 0x0000000A00000014 gives (10f, 20f).
                return Offset(size.width.toFloat(), size.height.toFloat())
            }
        }
    }
}
