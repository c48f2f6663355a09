/*
 * Converts rectangles from pixels to density-independent units by dividing each edge by the
 * display density. The same per-value conversion serves both the Android Rect and the b_2
 * rectangle types.
 */
package app.support

import android.content.Context
import android.graphics.Rect
import lu.c_2
import font.file.b_2

internal interface Density {
    class DensityImpl(val context: Context) : Density {
        override fun toDpRect(rect: b_2): b_2 = b_2.b(
            pxToDp(rect.a),
            pxToDp(rect.b),
            pxToDp(rect.c),
            pxToDp(rect.d)
        )

        override fun toRectDp(rect: Rect): Rect {
            return Rect(
                pxToDp(rect.left),
                pxToDp(rect.top),
                pxToDp(rect.right),
                pxToDp(rect.bottom)
            )
        }

        fun pxToDp(px: Int): Int {
            // The division is done in Float, so px 100 at density 2.5 gives 40.0 before c_2.b
            // turns it back into an Int.
            return c_2.b(px / context.resources.displayMetrics.density)
        }
    }

    fun toDpRect(rect: b_2): b_2

    fun toRectDp(rect: Rect): Rect
}
