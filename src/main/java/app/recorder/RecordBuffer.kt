/*
 * Keeps bounded oldest-first histories of screenshots and wireframe frames, evicting from the
 * front before each append. Evicted screenshots have their bitmaps recycled, while evicted frames
 * go to a callback that does nothing.
 */
package app.recorder

import java.util.LinkedList
import app.model.Wireframe.ViewFrame
import app.screenshot.Screenshot

class RecordBuffer {

    /**
     * Starts at 0, so no screenshot is kept until it is set.
     */
    var screenshotCapacity = 0

    val frameCapacity: Int = 200

    val screenshots = LinkedList<Screenshot>()
    val frames = LinkedList<ViewFrame>()

    fun addScreenshot(screenshot: Screenshot) {
        // free up space for the next screenshot
        val limit = screenshotCapacity - 1
        // Trims to capacity minus one before appending. For example, capacity 3 with 3 held
        // removes 1 and then adds, leaving 3. Capacity 0 gives a limit of -1, so every held
        // screenshot is removed and nothing is added.
        val excess = kotlin.math.min(kotlin.math.max(screenshots.size - limit, 0), screenshots.size)
        repeat(excess) { screenshots.removeFirst().let(ScreenshotRecycler) }
        if (screenshotCapacity > 0) {
            screenshots.add(screenshot)
        }
    }

    @Synchronized
    fun addFrame(frame: ViewFrame, replaceLast: Boolean) {
        // With replaceLast the newest frame is overwritten in place and nothing is evicted.
        if (replaceLast && frames.isNotEmpty()) {
            frames[frames.lastIndex] = frame
        } else {
            // free up space for the next frame
            val limit = frameCapacity - 1
            val excess = kotlin.math.max(frames.size - limit, 0)
            repeat(excess) { frames.removeFirst().let(NoOpCallback) }
            if (frameCapacity > 0) {
                frames.add(frame)
            }
        }
    }

    private object ScreenshotRecycler : (Screenshot) -> Unit {
        override fun invoke(screenshot: Screenshot) {
            screenshot.bitmap.recycle()
        }
    }
}
