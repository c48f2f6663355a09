/*
 * Fixed log text marking the start of an encoding run.
 */
package app.encoder

object StartEncodingMessage : () -> Any {
    override fun invoke() = "startEncoding"
}
