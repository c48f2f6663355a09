/*
 * Log text naming the first-choice encoder, built only when invoked.
 */
package app.encoder

import android.media.MediaCodecInfo

class FirstEncoderChoiceMessage(val info: MediaCodecInfo) : () -> Any {
    override fun invoke() = "First encoder choice: codecName = ${info.name}"

}
