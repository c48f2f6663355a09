/*
 * Encodes a list of image frames into H.264 video in an MPEG-4 file and returns the outcome as a
 * Result. The encoder reads from an input Surface, and drawFrame paints each frame onto it. The
 * loop drains output buffers, stamps each non-empty one with a cumulative presentation time,
 * writes it to a MediaMuxer, and then draws the next frame. releaseEncoder runs on every exit.
 */
package app.encoder

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.view.Surface
import be.Frame
import be.Orientation
import ie.Logger2
import java.io.File
import kotlin.jvm.internal.Ref

object VideoEncoder {

    private const val TAG = "Encoder"

    fun encodeFrames(
        width: Int, height: Int,
        frames: List<Frame>, outputFile: File, bit: Int, fps: Int,
    ): Result<Unit> {
        // Pads the list with one copy of the first frame in front and two copies of the last, so 2
        // frames become 5. An empty list makes first() throw here, outside the try, so no
        // Result.failure is returned.
        val frames = frames.toMutableList().apply {
            add(0, Frame.copyOf(first()))
            add(Frame.copyOf(last()))
            add(Frame.copyOf(last()))
        }

        Logger2.debug(64L, TAG, StartEncodingMessage)
        // A null codec ends the call here, before any codec, muxer or surface exists to release.
        val codecName = CodecSelector.findEncoder()?.name
            ?: return Result.failure(IllegalArgumentException("Unable to find an appropriate codec"))


        var encoder: MediaCodec? = null
        var muxer: MediaMuxer? = null
        var surface: Surface? = null

        return try {
            val mime = "video/avc" // H.264 Advanced Video Coding
            val format = MediaFormat.createVideoFormat(mime, width, height)

            format.setInteger(
                MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
            )
            format.setInteger(MediaFormat.KEY_BIT_RATE, bit)
            format.setInteger(MediaFormat.KEY_FRAME_RATE, fps)
            format.setInteger(
                MediaFormat.KEY_I_FRAME_INTERVAL,
                1
            ) // one key frame every second

            encoder = MediaCodec.createByCodecName(codecName)
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)

            muxer = MediaMuxer(outputFile.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

            // MediaCodec requires the input surface to be created after configure and before
            // start.
            surface = encoder.createInputSurface()
            encoder.start()


            var muxerTrackIndex = -1
            val bufferInfo = MediaCodec.BufferInfo()

            // Running presentation time in microseconds. Durations are multiplied by 1000 before
            // being added, so they are treated as milliseconds.
            var nanos = 0L
            // Index of the frame whose duration is added next, kept in an IntRef so
            // RenderingFrameMessage reads its current value.
            val inner = Ref.IntRef()

            var encoding = true

            var first = true

            Logger2.debug(64L, TAG, FrameCountMessage(frames))
            // Only the first frame is drawn before the loop. Each later frame is drawn after an
            // encoded buffer arrives.
            drawFrame(surface, frames.first(), width, height)
            while (encoding) {
                val outputBufferId = encoder.dequeueOutputBuffer(bufferInfo, 10_000L)
                when (outputBufferId) {
                    MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                        Logger2.debug(64L, TAG, OutputFormatChangedMessage)
                        val newFormat = encoder.outputFormat
                        // Samples can only be written after this track is added and the muxer is
                        // started.
                        muxerTrackIndex = muxer.addTrack(newFormat)
                        muxer.start()
                    }

                    MediaCodec.INFO_TRY_AGAIN_LATER -> {
                        // The loop ends only on a timed-out dequeue once the last frame index is
                        // reached; no end-of-stream signal is sent to the encoder.
                        if (inner.element + 1 >= frames.size) {
                            encoding = false
                        }
                        Logger2.verbose(64L, TAG, TryAgainLaterMessage)
                    }

                    else -> {
                        encoder.getOutputBuffer(outputBufferId)?.let { outputBuffer ->
                            if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                                // The codec config data was pulled out and fed to the muxer when we got
                                // the INFO_OUTPUT_FORMAT_CHANGED status.  Ignore it.
                                Logger2.verbose(64L, TAG, CodecConfigIgnoredMessage)
                                bufferInfo.size = 0
                            }

                            if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME != 0) {
                                Logger2.verbose(64L, TAG, KeyFrameMessage)
                            }

                            // Example: durations [500, 300] ms pad to [500, 500, 300, 300, 300].
                            // The buffers get times 0, 500000, 1000000, 1300000 and 1600000, while
                            // inner goes from 0 to 4 and frames[1] through frames[4] are drawn.
                            if (bufferInfo.size != 0) {
                                if (first) {
                                    nanos = 0
                                    first = false
                                } else {
                                    nanos += frames[inner.element].duration * 1000
                                    inner.element++
                                }

                                if (inner.element + 1 < frames.size) {
                                    drawFrame(surface, frames[inner.element + 1], width, height)
                                }

                                bufferInfo.presentationTimeUs = nanos

                                Logger2.verbose(64L, TAG, RenderingFrameMessage(inner, bufferInfo))

                                muxer.writeSampleData(muxerTrackIndex, outputBuffer, bufferInfo)
                            }

                            encoder.releaseOutputBuffer(outputBufferId, false)
                        }
                    }
                }
            }

            Logger2.debug(64L, TAG, EncodingSuccessMessage)
            Result.success(Unit)
        } catch (e: Exception) {
            Logger2.debug(64L, TAG, EncodingFailedMessage(e))
            Result.failure(e)
        } finally {
            releaseEncoder(encoder, muxer, surface)
        }
    }

    private fun releaseEncoder(encoder: MediaCodec?, muxer: MediaMuxer?, surface: Surface?) {
        // Each teardown swallows all Throwables, so a failure there neither stops the later
        // releases nor replaces the returned Result.
        encoder?.let {
            try {
                it.stop()
                it.release()
            } catch (_: Throwable) {
            }
        }
        muxer?.let {
            // MediaMuxer.stop throws if the muxer never started, and the separate try lets release
            // still run.
            try {
                it.stop()
            } catch (_: Throwable) {
            }
            try {
                it.release()
            } catch (_: Throwable) {
            }
        }
        surface?.release()
    }


    fun drawFrame(surface: Surface, frame: Frame, width: Int, height: Int) {
        val imgcv = frame.path
        val bmp = when (frame.orientation) {
            // VERTICAL frames load at height × width. A rotation by an odd multiple of 90 then
            // yields width × height.
            Orientation.VERTICAL -> BitmapLoader.loadScaledBitmap(height, width, imgcv)
            Orientation.HORIZONTAL -> BitmapLoader.loadScaledBitmap(width, height, imgcv)
        }
        val rotation = frame.orientation.degrees
        // 0 or 360 skip rotation. Any other angle creates a rotated copy and recycles the
        // original.
        val finalBitmap = if (rotation % 360 != 0) {
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            val rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
            bmp.recycle()
            rotatedBitmap
        } else {
            bmp
        }

        val rect = Rect(0, 0, width, height)
        val canvas = surface.lockCanvas(rect)
        canvas.drawBitmap(finalBitmap, 0f, 0f, null)
        surface.unlockCanvasAndPost(canvas)
        finalBitmap.recycle()
    }
}
