/*
 * Draw callback that paints the content and then a rounded rect over it, choosing one of three
 * drawing paths. With clipEnabled it draws a rounded rect with the packed center value at zero
 * offset and size. Otherwise, when the float in the high half of center is below innerRadius, it
 * clips to the layer inset by outerRadius on every side and draws there. In the remaining case it
 * draws at the stored offset and size with center shrunk by innerRadius and the stored stroke
 * style.
 */
package app.compose;

import draw.CanvasDrawScope;
import draw.DrawKt;
import draw.DrawScope;
import draw.StrokeStyle;

import graphics.Brush2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLayerAction implements Function1 {
    public final boolean clipEnabled;
    public final Brush2 brush;
    public final long center;
    public final float innerRadius;
    public final float outerRadius;
    public final long offset;
    public final long size;
    public final StrokeStyle style;

    public DrawLayerAction(boolean bl, Brush2 brush2, long l, float f, float f2, long l2, long l3, StrokeStyle strokeStyle) {
        this.clipEnabled = bl;
        this.brush = brush2;
        this.center = l;
        this.innerRadius = f;
        this.outerRadius = f2;
        this.offset = l2;
        this.size = l3;
        this.style = strokeStyle;
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope scope = (DrawScope) object;
        scope.drawContent();
        if (this.clipEnabled) {
            DrawKt.drawRoundRect(scope, this.brush, 0L, 0L, this.center, null, 246);
        } else if (Float.intBitsToFloat((int) (this.center >> 32)) < this.innerRadius) {
            // The packed size holds the width in the high and the height in the low 32 bits.
            float left = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - this.outerRadius;
            // For a 100 by 60 layer with outerRadius 4, these give 96 and 56, so the clip spans
            // from (4, 4) to (96, 56).
            float top = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) - this.outerRadius;
            CanvasDrawScope.DrawContext drawContext = scope.getDrawContext();
            long previousSize = drawContext.getSize();
            // The canvas is saved before the clip, and the finally block restores it along with
            // the previous draw size. This keeps the clip and size change from affecting later
            // drawing, even if drawRoundRect throws.
            drawContext.getCanvas().save();
            try {
                drawContext.transform.clipRect(this.outerRadius, this.outerRadius, left, top, 0);
                DrawKt.drawRoundRect(scope, this.brush, 0L, 0L, this.center, null, 246);
            } finally {
                DrawTransforms.restore(drawContext, previousSize);
            }
        } else {
            long l = this.center;
            long l2 = MapperHelper.shrink(this.innerRadius, l);
            DrawKt.drawRoundRect(scope, this.brush, this.offset, this.size, l2, this.style, 208);
        }
        return Unit.INSTANCE;
    }
}
