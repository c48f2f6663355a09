/*
 * Fixed log text for when the encoder reports its output format.
 */
package app.encoder

object OutputFormatChangedMessage : () -> Any {
    override fun invoke() = "startEncoding outputBuffer: INFO_OUTPUT_FORMAT_CHANGED"
}
