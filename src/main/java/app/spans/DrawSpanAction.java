/*
 * Draws one bullet for a BulletSpan onto an Android Canvas. It asks the span's shape for an
 * outline of the given size in the layout direction given by the sign of direction, then paints
 * that outline with the given Paint. The bullet begins at offsetX and is centred vertically on
 * centerY. Path outlines, and rounded rects for which i_2.c is false, are drawn as paths between
 * save/translate/restore; other rounded rects use drawRoundRect, and plain rects use drawRect.
 */
package app.spans;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.common.RectMath;

import f2.f_2;
import f2.h_2;
import f2.i_2;

import g2.b2_2;
import g2.j2_2;
import g2.n0_2;
import g2.p0_2;
import g2.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vt.p_2;

import app.density.d_2;
import app.density.o_2;

public final class DrawSpanAction implements Function0 {
    public final BulletSpan span;
    public final long size;
    /**
     * Its sign picks the layout direction (positive means Ltr, zero or negative means Rtl), and
     * its value also multiplies the width in the drawRoundRect branch.
     */
    public final int direction;
    public final Canvas canvas;
    public final Paint paint;
    /**
     * Starting x of the bullet, widened to float when drawn.
     */
    public final int offsetX;
    public final float centerY;

    public DrawSpanAction(final BulletSpan span, final long size, final int direction, final Canvas canvas, final Paint paint, final int offsetX, final float centerY) {
        this.span = span;
        this.size = size;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.offsetX = offsetX;
        this.centerY = centerY;
    }

    @Override public final Object invoke() {
        BulletSpan span = this.span;
        j2_2 shape = span.getSpanConfig();
        int direction = this.direction;
        o_2 layoutDirection = direction > 0 ? o_2.Ltr : o_2.Rtl;
        d_2 density = span.getColors();
        z1_2 outline = shape.a(this.size, layoutDirection, density);
        float x = this.offsetX;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float centerY = this.centerY;
        if (outline instanceof z1_2.a_2) {
            // outline given as a path
            canvas.save();
            b2_2 path = ((z1_2.a_2) outline).a;
            f_2 bounds = path.getBounds();
            // Shifting by centerY minus half of (bounds.d - bounds.b) centres the path on centerY;
            // for example, a difference of 10 with centerY 20 translates by 15.
            canvas.translate(x, centerY - (bounds.d - bounds.b) / 2.0F);
            // n0_2.a is what goes to Canvas.drawPath, so any path of another type throws
            // UnsupportedOperationException.
            if (!(path instanceof n0_2)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            canvas.drawPath(((n0_2) path).a, paint);
            // restore undoes the translate, so later drawing on the shared canvas is not shifted.
            canvas.restore();
        } else if (outline instanceof z1_2.c_2) {
            // rounded rectangle outline
            h_2 roundRect = ((z1_2.c_2) outline).a;
            if (!i_2.c(roundRect)) {
                // The rounded rect is added to a new path with b2_2.t and drawn the same way as
                // the path case.
                n0_2 path = p0_2.a();
                b2_2.t(path, roundRect);
                canvas.save();
                // Half of roundRect.a() is placed above centerY, so the shape is centred
                // vertically.
                canvas.translate(x, centerY - roundRect.a() / 2.0F);
                canvas.drawPath(path.a, paint);
                canvas.restore();
            } else {
                // corner radius is packed in the upper 32 bits
                float radius = Float.intBitsToFloat((int) (roundRect.e >> 32));
                // The right edge is x + roundRect.b() * direction, so with x 4, b() 8 and
                // direction -1 it lands at -4 and the bullet extends leftwards. The same radius is
                // used for both the x and y corner radius.
                canvas.drawRoundRect(x, centerY - roundRect.a() / 2.0F, roundRect.b() * direction + x, roundRect.a() / 2.0F + centerY, radius,
                        radius, paint);
            }
        } else {
            // plain rectangle outline
            if (!(outline instanceof z1_2.b_2)) {
                // Any outline that is none of the three handled kinds throws p_2(0).
                throw new p_2(0);
            }
            f_2 rect = ((z1_2.b_2) outline).a;
            float halfHeight = (rect.d - rect.b) / 2.0F;
            // The right edge comes from RectMath.offsetEnd using rect.c, rect.a, direction and x;
            // top and bottom sit half of (rect.d - rect.b) either side of centerY.
            canvas.drawRect(x, centerY - halfHeight, RectMath.offsetEnd(rect.c, rect.a, direction, x), halfHeight + centerY, paint);
        }
        return Unit.INSTANCE;
    }
}
