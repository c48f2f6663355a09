/*
 * Extends Android's TextPaint so text styling values (brush or color, draw style, shadow,
 * decoration, blend mode) can be applied again and again while the paint changes only when a value
 * differs. Each apply method compares its input with the last value it stored and returns early on
 * a match. applyBrush and applyColor clear each other's stored state, so switching between a solid
 * color and a shader brush takes effect. Stroke settings, the shader and the blend mode go through
 * a lazily created PaintWrapper around this paint.
 */
package app.ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.drawing.FillStyle
import app.drawing.PaintStyle
import app.drawing.StrokeStyle
import app.geometry.ShaderHolder
import app.graphics.Brush
import app.graphics.BrushValue
import app.graphics.BrushValue2
import app.graphics.ColorKt
import app.graphics.ColorUtils
import app.graphics.PaintWrapper
import app.graphics.ShadowState
import products.LengthUtils
import app.ui.text.decoration.TextDecorationState

internal class ComposeTextPaint constructor(flags: Int) : TextPaint(flags) {
    /**
     * Derived state yielding the shader for the current shader brush and size; applyColor and a
     * null brush clear it.
     */
    private var shaderState: State<Shader?>? = null
    private var textStyle: Brush? = null
    private var colorHolder: ColorKt? = null
    private var textDecoration: TextDecorationState? = null
    private var shadow: ShadowState? = null
    private var drawStyle: PaintStyle? = null
    private var shaderHolder: ShaderHolder? = null
    private var paintWrapper: PaintWrapper? = null



    /**
     * Starts at 0, so a first setBlendMode(0) returns early and never reaches the wrapper.
     */
    private var blendMode: Int = 0

    fun setBlendMode(blendMode: Int) {
        if (blendMode == this.blendMode) return
        shaderPaint.setBlendMode(blendMode)
        this.blendMode = blendMode
    }

    // created on first use
    val shaderPaint: PaintWrapper
        get() = paintWrapper ?: PaintWrapper(this).also { paintWrapper = it }






    /**
     * A null brush drops all shader state, a BrushValue becomes a solid color, and a BrushValue2
     * reuses its derived shader unless the brush or size changed.
     */
    fun applyBrush(brush: Brush?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            textStyle = null
            shaderHolder = null
            shader = null
            return
        }

        when (brush) {
            is BrushValue -> applyColor(LengthUtils.scaleLong(alpha, brush.value))
            is BrushValue2 -> {
                // After applyColor clears shaderHolder, any size compares unequal to null and the
                // shader is rebuilt; the same brush at the same size reuses the cached state.
                if (textStyle != brush || shaderHolder?.size != size) {
                    // 0x7FC000007FC00000 packs two NaN floats: a size that is not set
                    if (size != 0x7FC000007FC00000L) {
                        textStyle = brush
                        shaderHolder = ShaderHolder(size)
                        shaderState = derivedStateOf(ShaderValue(brush, size))
                    }
                }
                shaderPaint.shader = shaderState?.value
                // Clearing the stored color makes a later applyColor with the previous value set
                // it again instead of skipping it.
                colorHolder = null
                BrushApplier.apply(this, alpha)
            }
        }
    }



    fun applyColor(color: Long) {
        val current = colorHolder
        // the reserved color value 16 is ignored
        if ((current == null || current.value != color) && color != 16L) {
            colorHolder = ColorKt(color)
            setColor(ColorUtils.toArgb(color))
            // Clearing these makes the next shader brush rebuild its shader even if it equals the
            // one used before.
            shaderState = null
            textStyle = null
            shaderHolder = null
            shader = null
        }
    }



    fun applyDrawStyle(style: PaintStyle?) {
        if (style == null || drawStyle == style) return
        drawStyle = style
        if (style == FillStyle.Default) {
            setStyle(Paint.Style.FILL)
            return
        }
        when (style) {
            is StrokeStyle -> {
                // switch the wrapped paint to stroke painting
                shaderPaint.setStyle(1)
                shaderPaint.setStrokeWidth(style.width)
                shaderPaint.setStrokeMiter(style.miter)
                shaderPaint.setStrokeJoin(style.join)
                shaderPaint.setStrokeCap(style.cap)
                shaderPaint.paint.setPathEffect(null)
            }
        }
    }



    fun applyShadow(shadow: ShadowState?) {
        if (shadow == null || this.shadow == shadow) return
        this.shadow = shadow
        if (shadow == ShadowState.None) {
            clearShadowLayer()
            return
        }
        // the offset packs x in the high 32 bits and y in the low 32 bits
        val offset = shadow.offset
        // Android removes the shadow layer when the radius is 0, so Float.MIN_VALUE is passed to
        // keep a sharp shadow; offset bits packed from 2f and 5f give dx 2f and dy 5f.
        setShadowLayer(
                if (shadow.blurRadius == 0f) Float.MIN_VALUE else shadow.blurRadius,
                Float.fromBits((offset shr 32).toInt()),
                Float.fromBits((offset and 0xffffffffL).toInt()),
                ColorUtils.toArgb(shadow.color)
        )
    }

    fun applyTextDecoration(decoration: TextDecorationState?) {
        if (decoration == null || textDecoration == decoration) return
        textDecoration = decoration
        // bit 1 marks underline, bit 2 marks line-through
        isUnderlineText = (decoration.mask or 1) ==
                decoration.mask
        // For mask 2, (2 or 1) is 3, so underline turns off, while (2 or 2) is 2, so
        // strike-through turns on; both flags are rewritten on every accepted call.
        isStrikeThruText = (decoration.mask or 2) ==
                decoration.mask
    }
}
