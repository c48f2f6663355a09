/*
 * Draws a bullet in the leading margin of a text span and reserves margin width from its offsets
 * and indent. On each draw it sets the Paint from a Compose DrawStyle and optionally overrides
 * alpha. It hands the packed offsets, direction and position to DrawSpanAction, then restores the
 * previous style and alpha.
 */
package app.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import g2.j2_2
import app.density.d_2
import kotlin.math.abs
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * A [LeadingMarginSpan] that draws a bullet at the start of the span's first line,
 * using the given offsets, alpha and [DrawStyle].
 */
class BulletSpan(
    val spanConfig: j2_2,
    val offsetX: Float,
    val offsetY: Float,
    startOffset: Float,
    val alpha: Float,
    val style: DrawStyle,
    val colors: d_2,
    indentWidth: Float,
) : LeadingMarginSpan {

    /**
     * Worked example: offsetX 4, startOffset 6 and indentWidth 8 give startMargin 10 and indent
     * -2.
     */
    private val startMargin: Int = (offsetX + startOffset).roundToInt()
    private val indent = indentWidth.roundToInt() - startMargin

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if (canvas == null) return

        // The name top is reused for the vertical midpoint of the line, e.g. top 10 and bottom 30
        // give 20.0.
        val top = (top + bottom) / 2.0f
        // Clamped so the bullet's left edge never goes below zero when x is smaller than
        // startMargin.
        val left = (x - startMargin).coerceAtLeast(0)

        // Only the line where this span starts draws, so wrapped lines of the same span get no
        // bullet; text must be Spanned or the cast throws.
        if ((text as Spanned).getSpanStart(this) != start || paint == null) return

        // Saved so the style change below is undone after drawing.
        val prevStyle = paint.style

        // Any style other than Fill is cast to Stroke, so another DrawStyle subtype throws
        // ClassCastException.
        if (style == Fill) {
            paint.style = Paint.Style.FILL
        } else {
            (style as Stroke).let {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = it.width
                paint.strokeMiter = it.miter
                paint.strokeCap = when (it.cap) {
                    StrokeCap.Butt -> Paint.Cap.BUTT
                    StrokeCap.Round -> Paint.Cap.ROUND
                    StrokeCap.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                paint.strokeJoin = when (it.join) {
                    StrokeJoin.Miter -> Paint.Join.MITER
                    StrokeJoin.Round -> Paint.Join.ROUND
                    StrokeJoin.Bevel -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // Stroke width, miter, cap, join and path effect are left as set here; only style
                // and alpha are restored afterwards.
                paint.pathEffect = null
            }
        }

        // offsetX and offsetY packed as raw float bits into one long
        val drawSpanAction = DrawSpanAction(
            this,
            (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL),
            dir,
            canvas,
            paint,
            left,
            top,
        )

        // NaN keeps the paint's own alpha; otherwise, e.g. alpha 0.5 becomes round(127.5) = 128,
        // and the previous alpha is put back after drawing.
        if (alpha.isNaN()) {
            drawSpanAction.invoke()
        } else {
            val prevAlpha = paint.alpha
            paint.alpha = round(alpha * 255.0f).toInt()
            drawSpanAction.invoke()
            paint.alpha = prevAlpha
        }

        paint.style = prevStyle
    }

    /**
     * A non-negative indent reserves no margin; a negative one reserves its absolute size, so the
     * example indent of -2 gives 2 pixels.
     */
    override fun getLeadingMargin(first: Boolean) = if (indent >= 0) 0 else abs(indent)
}
