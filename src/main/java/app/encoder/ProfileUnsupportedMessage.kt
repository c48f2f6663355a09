/*
 * Log text naming an encoder lacking the required profile, built when invoked.
 */
package app.encoder

import android.media.MediaCodecInfo

class ProfileUnsupportedMessage(val info: MediaCodecInfo) : () -> Any {
    override fun invoke() = "Encoder ${info.name} does NOT support required profile"
}
