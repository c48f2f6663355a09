package app.hittest;

import android.graphics.Paint;

public final class PaintFormatter {
    /**
     * A short description of the paint: its color, alpha, style and stroke width.
     */
    public static String describe(Paint paint) {
        return "Paint(color=#" + Integer.toHexString(paint.getColor())
                + ", alpha=" + paint.getAlpha()
                + ", style=" + paint.getStyle()
                + ", strokeWidth=" + paint.getStrokeWidth() + ")";
    }
}
