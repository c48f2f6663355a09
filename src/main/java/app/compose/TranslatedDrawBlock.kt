/*
 * Draws the content first, then overlays the bitmap held in drawable, shifted to the rect's
 * top-left corner and tinted through the paint filter.
 */
package app.compose

class TranslatedDrawBlock(
    val offset: androidx.compose.ui.geometry.Rect,
    val drawable: kotlin.jvm.internal.Ref.ObjectRef<*>,
    val color: Long,
    paint: androidx.compose.ui.graphics.BlendModeColorFilter
) : Function1<androidx.compose.ui.graphics.drawscope.ContentDrawScope, Unit> {
    val paint: androidx.compose.ui.graphics.ColorFilter = paint

    override fun invoke(p1: androidx.compose.ui.graphics.drawscope.ContentDrawScope) {
        p1.drawContent()
        val offsets = offset
        val x = offsets.left
        val y = offsets.top
        p1.drawContext.transform.translate(x, y)
        try {
            // The source size is unpacked from color: the high 32 bits give the width and the low
            // 32 bits the height.
            p1.drawImage(drawable.element as androidx.compose.ui.graphics.ImageBitmap, srcSize = androidx.compose.ui.unit.IntSize((color shr 32).toInt(), color.toInt()), colorFilter = paint)
        } finally {
            // The shift is undone even if drawing throws, so later drawing isn't offset.
            p1.drawContext.transform.translate(-x, -y)
        }
    }
}
