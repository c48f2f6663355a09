/*
 * Computes horizontal corrections for one ellipsized line of an Android Layout. Each method first
 * checks the line's paragraph direction and whether the line overflows on its own side, returning
 * 0 if not. It then measures the visible text up to the ellipsis plus the width of the ellipsis
 * character in the given Paint, and halves the free space when the paragraph is centre-aligned.
 */
package app.text;

import android.graphics.Paint;
import android.text.Layout;

import org.jetbrains.annotations.NotNull;


public final class EllipsisUtils {
    // Offset that keeps a left-to-right ellipsized line, drawn past its left edge, inside the layout.
    public static final float getLeftEllipsisOffset(@NotNull Layout layout, int i, @NotNull Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        // Direction 1 is left-to-right. Only a line that has ellipsized characters and starts left
        // of zero gets an offset.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0) {
            // Visible width is the distance from lineLeft to the ellipsis position, plus the
            // measured ellipsis glyph.
            float primaryHorizontal = (layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + layout.getLineStart(i)) - lineLeft) + paint.measureText("\u2026");
            float abs;
            float width;
            if (layout.getParagraphAlignment(i) == Layout.Alignment.ALIGN_CENTER) {
                abs = Math.abs(lineLeft);
                width = (layout.getWidth() - primaryHorizontal) / 2.0f;
            } else {
                abs = Math.abs(lineLeft);
                width = layout.getWidth() - primaryHorizontal;
            }
            // For example, width 100, lineLeft -20 and visible width 80 give 20 + 20 = 40. When
            // centred, they give 10 + 20 = 30.
            return width + abs;
        }
        return 0.0f;
    }

    // Offset that keeps a right-to-left ellipsized line, drawn past its right edge, inside the layout.
    public static final float getRightEllipsisOffset(@NotNull Layout layout, int i, @NotNull Paint paint) {
        // Direction -1 is right-to-left. Only a line that has ellipsized characters and ends past
        // the layout width gets an offset.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == -1 && layout.getWidth() < layout.getLineRight(i)) {
            float lineRight = layout.getLineRight(i) - layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + layout.getLineStart(i));
            float measureText = lineRight + paint.measureText("\u2026");
            float width;
            if (layout.getParagraphAlignment(i) == Layout.Alignment.ALIGN_CENTER) {
                width = (layout.getWidth() - layout.getLineRight(i)) - ((layout.getWidth() - measureText) / 2.0f);
            } else {
                // The result is negative. For example, width 100, lineRight 120 and visible width
                // plus ellipsis 70 give -20 - 30 = -50. When centred, they give -20 - 15 = -35.
                width = (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - measureText);
            }
            return width;
        }
        return 0.0f;
    }
}
