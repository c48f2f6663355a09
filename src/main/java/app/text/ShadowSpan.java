/*
 * Gives the covered text a drop shadow by applying the stored radius, offsets and color to the
 * TextPaint whenever the span updates the draw state. The constructor takes dx, dy, radius and
 * color, while setShadowLayer takes the radius first, so the arguments are reordered here.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import org.jetbrains.annotations.NotNull;

public final class ShadowSpan extends CharacterStyle {
    public final int shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public ShadowSpan(float dx, float dy, float radius, int color) {
        this.shadowColor = color;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowRadius = radius;
    }

    @Override
    public final void updateDrawState(@NotNull TextPaint textPaint) {
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
    }
}
