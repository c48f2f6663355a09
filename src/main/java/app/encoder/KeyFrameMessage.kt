/*
 * Fixed log text for an output buffer flagged as a key frame.
 */
package app.encoder

object KeyFrameMessage : () -> Any {
    override fun invoke() = "startEncoding BUFFER_FLAG_KEY_FRAME"
}
