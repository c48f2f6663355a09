package app.ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Rounded-corner shapes by corner radius in dp, for the Java UI pieces. */
object CornerShapes {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
