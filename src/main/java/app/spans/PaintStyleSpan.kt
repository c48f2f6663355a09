/*
 * Applies a Compose DrawStyle to the text paint whenever the span updates appearance. Fill sets
 * the fill style, while a Stroke sets the stroke style and copies width, miter, join and cap, then
 * clears the path effect.
 */
package app.spans

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A [CharacterStyle] for applying [DrawStyle] to Spannable text blocks
 */
class PaintStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        // A null paint leaves nothing to change.
        if (tp == null) return
        // Any non-Fill style is cast to Stroke, so another DrawStyle subtype throws. Unknown joins
        // fall back to MITER and unknown caps to BUTT.
        if (style == Fill) {
            tp.style = Paint.Style.FILL
        } else {
            (style as Stroke).let {
                tp.style = Paint.Style.STROKE
                tp.strokeWidth = it.width
                tp.strokeMiter = it.miter
                tp.strokeJoin = when (it.join) {
                    StrokeJoin.Miter -> Paint.Join.MITER
                    StrokeJoin.Round -> Paint.Join.ROUND
                    StrokeJoin.Bevel -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                tp.strokeCap = when (it.cap) {
                    StrokeCap.Butt -> Paint.Cap.BUTT
                    StrokeCap.Round -> Paint.Cap.ROUND
                    StrokeCap.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                tp.pathEffect = null
            }
        }
    }
}
