/*
 * Log text for a written sample. Because both the frame index and the timestamp are read at invoke
 * time, it shows their values when logged.
 */
package app.encoder

import android.media.MediaCodec
import kotlin.jvm.internal.Ref

class RenderingFrameMessage(val frameRef: Ref.IntRef, val bufferInfo: MediaCodec.BufferInfo) : () -> Any {
    override fun invoke() = "startEncoding rendering frame: ${frameRef.element}, presentationTimeUs ${bufferInfo.presentationTimeUs}"
}
