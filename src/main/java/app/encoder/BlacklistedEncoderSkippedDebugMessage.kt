/*
 * Log text naming a skipped blacklisted encoder, built only when invoked.
 */
package app.encoder

import android.media.MediaCodecInfo

class BlacklistedEncoderSkippedDebugMessage(val info: MediaCodecInfo) : () -> Any {
    override fun invoke() = "Skipping blacklisted encoder: codecName = ${info.name}"

}
