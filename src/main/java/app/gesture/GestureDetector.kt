/*
 * Tracks touch pointers from MotionEvents and reports taps, multi-taps, double taps and long
 * presses to an EventSender. Each raw pointer id maps to a PointerState that carries its own id
 * and offset-adjusted position. Gesture reports are delivered as main-looper Handler messages, and
 * each message carries a data object matching its code. A companion helper averages pointer
 * positions for focus points.
 */
package app.gesture

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.ViewConfiguration
import app.events.LegacyEventData
import app.ui.observers.TouchEventHandler.EventSender
import app.util.actionPointerId
import app.util.isPointerUp
import kotlin.math.min

internal class GestureDetector(context: Context, private val callback: EventSender) {

    private val viewConfig = ViewConfiguration.get(context)

    /**
     * Messages are handled on the main looper, so every callback to the EventSender runs on the
     * main thread.
     */
    private val handler = GestureHandler()

    private var pressed = false
    private var multiTouch = false
    private var tracking = false
    private var downTime: Long = 0
    private var lastTapTime: Long = 0
    private var pointerCount: Int = 0
    private var activePointer: Int = 0

    /**
     * Keyed by the MotionEvent pointer id; values carry a separate detector-assigned id.
     */
    private val pointers = HashMap<Int, PointerState>()
    private val pointerIds = arrayListOf<Int>()

    private var scaleState: ScaleData? = null
    private var rotateState: TransformData? = null

    /**
     * Adds the x and y offsets to the event coordinates at the action index and truncates to Int,
     * for example offset 10.0 plus 5.7 gives 15. An existing entry is updated in place; otherwise
     * a new state is stored with the next id and the mapped tool type.
     */
    fun getOrCreatePointer(event: MotionEvent, x: Float, y: Float): PointerState {
        val pointerId = event.actionPointerId()
        return pointers[pointerId] ?.apply {
            this.x = (x + event.getX(event.actionIndex)).toInt()
            this.y = (y + event.getY(event.actionIndex)).toInt()
        } ?: PointerState(
            id = nextId++,
            x = (x + event.getX(event.actionIndex)).toInt(),
            y = (y + event.getY(event.actionIndex)).toInt(),
            type = when (event.getToolType(event.actionIndex)) {
                MotionEvent.TOOL_TYPE_FINGER -> PointerType.FINGER
                MotionEvent.TOOL_TYPE_STYLUS -> PointerType.STYLUS
                MotionEvent.TOOL_TYPE_MOUSE -> PointerType.MOUSE
                MotionEvent.TOOL_TYPE_ERASER -> PointerType.ERASER
                else -> PointerType.UNKNOWN
            }
        ).apply {
            pointers[pointerId] = this
        }
    }



    /**
     * Each message code implies the class of msg.obj, and the casts below throw if a message
     * carries a different data class.
     */
    private inner class GestureHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val callback = this@GestureDetector.callback
            val pointers = this@GestureDetector.pointers
            when (msg.what) {
                MSG_LONG_PRESS -> {
                    val data = msg.obj as LongPressData
                    val time = System.currentTimeMillis()
                    // A long press is dropped if its pointer is no longer tracked; the time is the
                    // current wall clock, not the event time.
                    val pointer = pointers[data.pointerId] ?: return
                    callback.onLongPress(time, pointer.id, data.pointers)
                }
                MSG_TAP -> {
                    val data = msg.obj as TapData
                    val time = data.time
                    val pointerId = data.pointerId
                    val legacy = data.legacyData
                    callback.onTap(time, pointerId, data.pointers, legacy)
                }
                MSG_MULTITOUCH -> {
                    val data = msg.obj as MultiTapData
                    val pointerIds = data.slPointerIds
                    // Exactly two ids are reported as a double tap, without legacy data; any other
                    // count goes out as a multi-tap.
                    if (pointerIds.size == 2) {
                        val time = data.time
                        callback.onDoubleTap(time, pointerIds, data.pointers)
                    } else {
                        val time = data.time
                        val legacy = data.legacyData
                        callback.onMultiTap(time, pointerIds, data.pointers, legacy)
                    }
                }
            }
        }
    }

    companion object {
        // Message codes handled by GestureHandler
        private const val MSG_TAP = 0
        private const val MSG_MULTITOUCH = 1
        private const val MSG_LONG_PRESS = 2

        private var nextId = 0

        // Average position of up to two pointers, leaving out the pointer that is being lifted
        fun centroid(event: MotionEvent, x: Float, y: Float): PointF? {
            val up = event.isPointerUp()
            // When the only pointer is being lifted there is nothing to average. Otherwise at most
            // one of the first two pointers is skipped, so t is at least 1. Example: pointers at
            // (0,0) and (10,20) with offset (5,5) give (10,15).
            if (up && event.pointerCount == 1) return null
            val pointerCount = min(event.pointerCount, 2)
            var totalX = 0f
            var totalY = 0f
            var t = 0
            for (i in 0 until pointerCount) {
                if (up && event.actionIndex == i) continue
                totalX += event.getX(i)
                totalY += event.getY(i)
                t++
            }
            totalX /= t
            totalY /= t
            return PointF(totalX + x, totalY + y)
        }
    }

    /**
     * x and y are mutable so getOrCreatePointer can refresh a pointer that is already tracked.
     */
    internal class PointerState(
            val id: Int,
            var x: Int,
            var y: Int,
            val type: PointerType
    )

    private class ScaleData(
            val scale: Float,
            val focus: PointF,
            val pointers: ArrayList<PointerValue>
    ) {
        class PointerValue(
                val pointerId: Int,
                val value: Float
        )
    }

    private class TransformData(
            val pointerCount: Int,
            val focus: PointF,
            val pointers: ArrayList<PointerSample>
    ) {
        class PointerSample(
                val pointerId: Int,
                val value: Float
        )
    }

    /**
     * The size of slPointerIds decides whether the handler reports a double tap or a multi-tap.
     */
    private class MultiTapData(val time: Long, val slPointerIds: IntArray, val pointers: ArrayList<PointerState>, val legacyData: LegacyEventData)

    private class LongPressData(val pointerId: Int, val pointers: ArrayList<PointerState>)

    private class TapData(val time: Long, val pointerId: Int, val pointers: ArrayList<PointerState>, val legacyData: LegacyEventData)
}
