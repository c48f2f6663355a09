/*
 * Turns a TargetRect from step metadata into a screen rectangle: each edge is a fraction of the
 * window size plus a fixed offset, and a null rectangle stays null.
 */
package app.overlay.spotlight

import androidx.compose.runtime.Composable
import app.overlay.spotlight.TargetRect
import app.pager2.StepMetadata
import app.window.WindowInfo
import f2.f_2
import f2.g_2

internal fun TargetRect?.toScreenRect(windowInfo: WindowInfo): f_2? {
    return if (this == null) {
        null
    } else {
        // Offsets are packed with x in the high 32 bits and y in the low 32 bits
        val leftX = (windowInfo.width * this.leftScale).toFloat() + this.leftOffset
        // For example, a height of 2000, a topScale of 0.25 and a topOffset of -10 give a topY of
        // 490.
        val topY = (windowInfo.height * this.topScale).toFloat() + this.topOffset
        // Masking y's raw bits stops a negative y, whose float sign bit is set, from
        // sign-extending over x in the high half.
        val offsetA = (leftX.toRawBits().toLong() shl 32) or (topY.toRawBits().toLong() and 0xFFFFFFFFL)
        val rightX = (windowInfo.width * this.rightScale).toFloat() + this.rightOffset
        val bottomY = (windowInfo.height * this.bottomScale).toFloat() + this.bottomOffset
        val offsetB = (rightX.toRawBits().toLong() shl 32) or (bottomY.toRawBits().toLong() and 0xFFFFFFFFL)
        g_2.a(offsetA, offsetB)
    }
}

@Composable
internal fun rememberTargetRectangle(metadata: StepMetadata): TargetRect? =
    metadata.values.get("targetRectangle") as TargetRect?
