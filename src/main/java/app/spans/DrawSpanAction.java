package app.spans;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.common.RectMath;


import g2.b2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;

import app.density.d_2;
import app.density.o_2;

/**
 * Draws a span's bullet shape on the canvas, starting at offsetX and centred vertically on
 * centerY.
 */
public final class DrawSpanAction implements Function0 {
    public final BulletSpan span;
    public final long size;
    public final int direction;
    public final Canvas canvas;
    public final Paint paint;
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
        androidx.compose.ui.graphics.Shape shape = span.shape;
        int direction = this.direction;
        // A positive direction means left-to-right. Zero or a negative value is treated as
        // right-to-left.
        o_2 layoutDirection = direction > 0 ? o_2.Ltr : o_2.Rtl;
        d_2 density = span.density;
        androidx.compose.ui.graphics.Outline outline = shape.a(this.size, layoutDirection, density);
        float x = this.offsetX;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float centerY = this.centerY;
        if (outline instanceof androidx.compose.ui.graphics.Outline.Generic) {
            // outline given as a path
            canvas.save();
            androidx.compose.ui.graphics.Path path = ((androidx.compose.ui.graphics.Outline.Generic) outline).getPath();
            androidx.compose.ui.geometry.Rect bounds = path.getBounds();
            // Moves the path so its top sits half its height above centerY. For example, height 10
            // and centerY 20 put the top at 15.
            canvas.translate(x, centerY - (bounds.getBottom() - bounds.getTop()) / 2.0F);
            // Only paths of type androidx.compose.ui.graphics.AndroidPath expose an android.graphics.Path to draw. Any other kind
            // throws.
            if (!(path instanceof androidx.compose.ui.graphics.AndroidPath)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            canvas.drawPath(((androidx.compose.ui.graphics.AndroidPath) path).getInternalPath(), paint);
            canvas.restore();
        } else if (outline instanceof androidx.compose.ui.graphics.Outline.Rounded) {
            // rounded rectangle outline
            androidx.compose.ui.geometry.RoundRect roundRect = ((androidx.compose.ui.graphics.Outline.Rounded) outline).getRoundRect();
            if (!androidx.compose.ui.geometry.RoundRectKt.isSimple(roundRect)) {
                androidx.compose.ui.graphics.AndroidPath path = (androidx.compose.ui.graphics.AndroidPath) androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                b2_2.t(path, roundRect);
                canvas.save();
                canvas.translate(x, centerY - roundRect.getHeight() / 2.0F);
                canvas.drawPath(path.getInternalPath(), paint);
                canvas.restore();
            } else {
                // corner radius is packed in the upper 32 bits
                float radius = Float.intBitsToFloat((int) (roundRect.e >> 32));
                // The right edge is x plus the width times direction, so a direction of -1 draws
                // leftward from x.
                canvas.drawRoundRect(x, centerY - roundRect.getHeight() / 2.0F, roundRect.getWidth() * direction + x, roundRect.getHeight() / 2.0F + centerY, radius,
                        radius, paint);
            }
        } else {
            // plain rectangle outline
            if (!(outline instanceof androidx.compose.ui.graphics.Outline.Rectangle)) {
                throw new NoWhenBranchMatchedException();
            }
            androidx.compose.ui.geometry.Rect rect = ((androidx.compose.ui.graphics.Outline.Rectangle) outline).getRect();
            float halfHeight = (rect.getBottom() - rect.getTop()) / 2.0F;
            // Top and bottom are centred on centerY. The far edge comes from the rect's horizontal
            // edges and direction.
            canvas.drawRect(x, centerY - halfHeight, RectMath.offsetEnd(rect.getRight(), rect.getLeft(), direction, x), halfHeight + centerY, paint);
        }
        return Unit.INSTANCE;
    }
}
