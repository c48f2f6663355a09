/*
 * Fixed log text for a codec-config output buffer that is being ignored.
 */
package app.encoder

object CodecConfigIgnoredMessage : () -> Any {
    override fun invoke() = "startEncoding Ignoring BUFFER_FLAG_CODEC_CONFIG"
}
