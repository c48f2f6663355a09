/*
 * Turns a text Layout into TEXT hit-test items covering at most maxLines lines. Spanned text is
 * drawn into the shared RectRecordingCanvas, and the recorded runs are merged and passed to the
 * consumer. Plain text gets one rect per non-blank line, built from the layout's line metrics in
 * the resolved text color. No plain-text rects are produced when that color is fully transparent.
 * The canvas is a single top-level field, so its nodes are cleared after each spanned pass and
 * calls must not overlap.
 */
package app.hittest

import android.graphics.Color
import android.graphics.Rect
import android.text.Layout
import android.text.Spanned
import app.capture.model.screen.view.ViewFrame.Info
import app.paint.TextColor
import kotlin.math.min

@JvmField
val shared = RectRecordingCanvas()

fun Layout.collectTextRects(
    maxLines: Int,
    consumer: (Info.Item) -> Unit,
) {
    if (text is Spanned) {
        draw(shared)
        val nodes = shared.nodes
        var i = 0
        var banding = 0
        var bandBottom = Int.MIN_VALUE
        while (i < nodes.size) {
            val node = nodes[i]
            var next = i + 1
            // Merge the following runs of the same paint that touch this one on the right.
            while (next < nodes.size) {
                val m = nodes[next]
                if (node.kind != m.kind) break
                if (node.bounds.right != m.bounds.left) break
                // The node's bounds are widened in place. For example, same-kind runs [0,40] and
                // [40,90] become [0,90], and i = next skips the absorbed run.
                node.bounds.right = m.bounds.right
                next++
            }

            // A run starting below the current band opens a new line; stop after maxLines lines.
            if (node.bounds.top > bandBottom) {
                banding++
                if (banding > maxLines) break
                bandBottom = node.bounds.bottom
            }

            consumer(node)
            i = next
        }
        nodes.clear()
    } else {
        val solidPaint = resolveTextColor(paint)
        if (Color.alpha(solidPaint) != 0) {
            for (line in 0 until min(maxLines, lineCount)) {
                val charSeq = text
                var start = getLineStart(line)
                val end = getLineEnd(line)
                // Only lines holding a non-whitespace character get a rect.
                while (start < end) {
                    if (charSeq[start].isWhitespace()) {
                        start++
                        continue
                    }
                    val left = getLineLeft(line).toInt()
                    val top = getLineTop(line)
                    // getLineMax gives the line's width, so right is left plus width; for example,
                    // a left of 12 and a width of 100 give a right of 112.
                    val right = getLineMax(line).toInt() + left
                    val bot = getLineBottom(line)
                    consumer(
                        Info.Item(
                            Info.Item.Type.TEXT,
                            TextColor(solidPaint),
                            Rect(left, top, right, bot),
                            null,
                            null,
                            false,
                        )
                    )
                    break
                }
            }
        }
    }
}
