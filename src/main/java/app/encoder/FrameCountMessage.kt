/*
 * Log text reading the list's size at invoke time, not at construction.
 */
package app.encoder

import be.Frame

class FrameCountMessage(val frames: MutableList<Frame>) : () -> Any {
    override fun invoke() = "startEncoding: frameCount: ${frames.size}"
}
