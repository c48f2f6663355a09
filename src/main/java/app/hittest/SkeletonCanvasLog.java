/*
 * Ends a log line by appending a description of a Paint and a closing parenthesis, then writes it
 * at debug level.
 */
package app.hittest;

import android.graphics.Paint;
import android.util.Log;

public final class SkeletonCanvasLog {
    /**
     * The caller's builder must already hold the start of the message, because only the paint text
     * and ')' are added here.
     */
    public static void logPaint(Paint paint, StringBuilder stringBuilder) {
        stringBuilder.append(PaintFormatter.describe(paint));
        stringBuilder.append(')');
        Log.d("LoggingSkeletonCanvas", stringBuilder.toString());
    }
}
