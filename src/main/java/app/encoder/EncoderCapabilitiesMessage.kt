/*
 * Log text naming the encoder being examined, built only when invoked.
 */
package app.encoder

import android.media.MediaCodecInfo

class EncoderCapabilitiesMessage(val info: MediaCodecInfo) : () -> Any {
    override fun invoke() = "Examining encoder capabilities: codecName = ${info.name}"

}
