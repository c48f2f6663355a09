/*
 * Turns raw MotionEvents into pointer, tap, multi tap, long press, rotation and scale events and
 * passes them to the inherited listener. A GestureDetector created on first use holds the shared
 * state: the pointer map keyed by pointer id, the ids collected for a multi tap, the down
 * position, the timing flags, the last rotation and scale samples, and a Handler for delayed
 * messages. onTouchEvent handles hover actions, and onTouchTarget handles touch actions and
 * attaches the target view's path; both shift event coordinates into screen coordinates. onFrame
 * stores the latest ViewFrame, and EventSender maps element paths onto it, so elements stay null
 * until a frame has arrived.
 */
package app.ui.observers

import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.frames.FrameModels.ViewFrame
import app.gesture.GestureDetector
import app.gesture.PointerType
import app.gesture.model.LegacyEventData
import app.gesture.model.PointerEvent
import app.gesture.model.RotationGesture
import app.gesture.model.ScaleGesture
import app.reflect.findClass
import app.util.actionPointerId
import app.util.isActionPointer
import app.util.mapToIntArray
import com.smartlook.android.R
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

internal class TouchEventHandler(listener: EventHandler) : ScreenObserver(listener) {

    private companion object {
        /**
         * When this is null the class comparison in onTouchTarget never matches, because a view's
         * javaClass is never null.
         */
        val composeViewClass: Class<*>? =
            findClass("androidx.compose.ui.platform.AndroidComposeView")
    }

    /**
     * Either entry point may create this, and later calls reuse it, so pointer and gesture state
     * carries over between hover and touch events.
     */
    private var tracker: GestureDetector? = null
    /**
     * Null until onFrame is first called, and attachFrame then returns null elements for every
     * event.
     */
    private var frame: ViewFrame? = null
    /**
     * An inner instance, so each event it sends reads whichever frame this handler holds at that
     * moment.
     */
    private val eventSender = EventSender()

    // hover events: enter creates a pointer, move updates it, exit ends it
    override fun onTouchEvent(rootView: View, event: MotionEvent) {
        // The detector needs a Context, and the only one available is from the root view of the
        // first event.
        if (tracker == null) {
            tracker = GestureDetector(rootView.context, eventSender)
        }
        val detector = tracker!!
        val pointers = detector.pointers
        val sender = detector.callback
        // Wall-clock milliseconds are used as the timestamp instead of the MotionEvent's own
        // eventTime.
        val time = System.currentTimeMillis()
        // screen X/Y coordinates = event coordinates + offset
        val ox = event.rawX - event.x
        val oy = event.rawY - event.y
        val x: Int
        val y: Int
        val pId: Int
        val pType: PointerType
        val isEnd: Boolean
        when (event.actionMasked and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_HOVER_ENTER -> {
                // getOrCreatePointer receives the offsets, so the returned x and y are already
                // screen coordinates.
                val pointer = detector.getOrCreatePointer(event, ox, oy)
                pId = pointer.pointerId
                x = pointer.x
                y = pointer.y
                pType = pointer.type
                isEnd = false
            }

            MotionEvent.ACTION_HOVER_EXIT -> {
                val pointer = if (event.buttonState != 0) {
                    // ignore the exit while a button is pressed
                    return
                } else {
                    // The pointer leaves the map here, so later hover moves for this id return
                    // early until a new enter creates it again.
                    pointers.remove(actionPointerId(event))
                }
                // An exit for an id that never entered sends no event.
                pointer ?: return
                x = (event.getX(event.actionIndex) + ox).toInt()
                y = (event.getY(event.actionIndex) + oy).toInt()
                pId = pointer.pointerId
                pType = pointer.type
                isEnd = true
            }

            MotionEvent.ACTION_HOVER_MOVE -> {
                val pointer = pointers[actionPointerId(event)] ?: return
                x = (event.getX(event.actionIndex) + ox).toInt()
                y = (event.getY(event.actionIndex) + oy).toInt()
                // Both coordinates are truncated to Int, so moves within one pixel (x 10.2 to 10.7
                // both become 10) send nothing.
                if (pointer.x == x && pointer.y == y) {
                    return
                }
                pointer.x = x
                pointer.y = y
                pId = pointer.pointerId
                pType = pointer.type
                isEnd = false
            }

            else -> {
                return
            }
        }

        // Hover events always pass hover true and a null path, so their elements are always null.
        sender.sendPointerEvent(time, pId, x, y, pType, true, null, isEnd)
    }

    /**
     * A null targetView leaves elements null, so the pointer events and gestures from this call
     * carry no path.
     */
    override fun onTouchTarget(
        rootView: View,
        targetView: View?,
        event: MotionEvent
    ) {
        // The path runs from the root down to targetView; for an AndroidComposeView, the holder's
        // element is appended last, with its hash as elementId and its list position as index, and
        // a holder without a hash adds nothing.
        val elements = targetView?.let {
            val elements = ViewPathUtils.collectViewPath(it).apply {

                // add additional metadata for Compose elements
                if (it.javaClass == composeViewClass) {
                    (it.getTag(R.id.sl_tag_motion_event_target_element) as? TargetElementHolder)?.let { holder ->
                        holder.elementHash?.let { elementHash ->
                            add(
                                ViewHierarchyEntry(
                                    index = holder.positionInList,
                                    elementId = elementHash.toString(),
                                    tag = null
                                )
                            )
                        }
                    }
                }
            }

            elements
        }

        // Built for every event but only used when the up branch posts a tap or multi tap message.
        val eventData = LegacyEventData.create(rootView, targetView)

        if (tracker == null) {
            tracker = GestureDetector(rootView.context, eventSender)
        }
        val detector = tracker!!
        val touchConfig = detector.viewConfig
        val touchPointers = detector.pointerIds
        val pointers = detector.pointers
        val sender = detector.callback
        val handler = detector.handler
        val now = System.currentTimeMillis()
        // screen X/Y coordinates = event coordinates + offset
        val ox = event.rawX - event.x
        val oy = event.rawY - event.y
        // Masking strips the pointer index bits, so the secondary ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP actions match their branches.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_DOWN -> {
                // Every down, first or additional, sends a non-hover start event that carries the
                // path.
                val pointer = detector.getOrCreatePointer(event, ox, oy)
                val pointerId = pointer.pointerId
                val viewX = pointer.x
                val viewY = pointer.y
                sender.sendPointerEvent(
                    now,
                    pointerId,
                    viewX,
                    viewY,
                    pointer.type,
                    false,
                    elements,
                    false
                )

                // check if it's a single down event
                if (event.pointerCount == 1) {
                    // a down close in time and place to the last tap continues a multi tap
                    detector.pressed = if (now - detector.lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                        // Measures from the previous down, stored in pointerCount and
                        // activePointer; with slop 8, dx 5 and dy 6 give 61 <= 64, so this down
                        // continues a multi tap.
                        val dx = event.x - detector.pointerCount + ox
                        val dy = event.y - detector.activePointer + oy
                        val dSquare = dx * dx + dy * dy
                        // scaledTouchSlop is in pixels, so it can be compared with the screen
                        // coordinate distances.
                        val slop = touchConfig.scaledTouchSlop
                        dSquare <= slop * slop
                    } else {
                        false
                    }
                    // flag checked before a long press is reported
                    detector.tracking = true
                    // flag checked before a tap is reported
                    detector.multiTouch = true
                    // timestamp of the down, used for the tap and long press timeouts
                    detector.downTime = now
                    // position of the down, used to measure how far the pointer moves
                    detector.pointerCount = pointer.x
                    detector.activePointer = pointer.y
                    // The collected multi tap ids are kept only when this down continues a multi
                    // tap; otherwise the list starts empty.
                    if (!detector.pressed) {
                        // reset multiTouch pointer ids
                        touchPointers.clear()
                    }
                    // Through the Handler this arrives after the long press timeout, unless a move
                    // past the slop, a second pointer, an up or a cancel removes it first.
                    val longPressMsg = Message.obtain(
                        handler,
                        GestureDetector.MESSAGE_LONG_PRESS,
                        GestureDetector.LongPressData(
                            actionPointerId(event),
                            elements
                        )
                    )
                    handler.sendMessageDelayed(longPressMsg, ViewConfiguration.getLongPressTimeout().toLong())
                } else {

                    // there are more pointers active, discard any potential long press
                    detector.tracking = false
                    // The chained assignments set all three flags to false.
                    detector.pressed = detector.tracking
                    detector.multiTouch = detector.pressed
                    handler.removeMessages(GestureDetector.MESSAGE_LONG_PRESS)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Each tracked pointer whose integer screen position changed sends an event; ids
                // missing from the map, such as pointers already lifted, are skipped.
                for (i in 0 until event.pointerCount) {
                    val pointer = pointers[event.getPointerId(i)] ?: continue
                    val x = (event.getX(i) + ox).toInt()
                    val y = (event.getY(i) + oy).toInt()
                    if (pointer.x != x || pointer.y != y) {
                        pointer.x = x
                        pointer.y = y
                        sender.sendPointerEvent(now, pointer.pointerId, x, y, pointer.type, false, elements, false)
                    }
                }

                // With two or more pointers, the move updates rotation and scale and returns
                // before the tap and long press checks.
                if (event.pointerCount != 1) {
                    // handle rotation and scaling gestures
                    val ids = pointers.values.mapToIntArray { it.pointerId }
                    // handle rotation
                    val lastScaleGesture = detector.scaleState
                    // A null centroid gives null scaleData, and that null is also stored in
                    // scaleState below, so the next rotation starts from 0.
                    val scaleData = GestureDetector.centroid(event, ox, oy).let { f ->
                        f ?: return@let null // null smart cast workaround
                        // When this is true, the pointer at actionIndex is left out of the
                        // samples.
                        val isPointerUp = event.isActionPointer
                        val scaleSamples = ArrayList<GestureDetector.ScaleData.ScaleSample>(event.pointerCount)
                        var rotationDelta = 0f
                        // iterate through all pointers to calculate a list
                        // of angles relative to the pinch center
                        for (j in 0 until event.pointerCount) {
                            // if some of them is lifted, don't take it into an account
                            if (isPointerUp && event.actionIndex == j) {
                                continue
                            }
                            // The vector from the pointer to the centroid, both in screen
                            // coordinates.
                            val dx = f.x - (event.getX(j) + ox)
                            val dy = f.y - (event.getY(j) + oy)
                            val pointerId = event.getPointerId(j)
                            val degrees =
                                Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat()
                                    .let {
                                        if (dy - f.y < 0) {
                                            it + 180f
                                        } else {
                                            it
                                        }
                                    }
                            // A pointer with no earlier sample uses its current angle, so it adds
                            // nothing to the delta on its first move.
                            var rotationBefore = lastScaleGesture?.samples?.firstOrNull { it.pointerId == pointerId }
                                ?.angle
                                ?: degrees
                            // For example, an earlier angle of 359 and a current angle of 2 differ
                            // by 357, so the earlier angle becomes -1 and the delta is 3 instead
                            // of -357.
                            if (abs(rotationBefore - degrees) > 270f) {
                                // the angle wrapped around between 0 and 360 degrees
                                rotationBefore += if (rotationBefore > degrees) -360f else 360f
                            }
                            scaleSamples.add(GestureDetector.ScaleData.ScaleSample(pointerId, degrees))
                            // With two pointers turning +4 and +6 and a previous rotation of 10,
                            // the new rotation below is 10 + 10 / 2 = 15.
                            rotationDelta += degrees - rotationBefore
                        }
                        // add the average rotation delta of all pointers to the existing rotation
                        GestureDetector.ScaleData(
                            (lastScaleGesture?.rotation ?: 0f) + rotationDelta / scaleSamples.size,
                            f,
                            scaleSamples
                        )
                    }
                    // Sends a non-end RotationGesture centred on the centroid, truncated to Int.
                    if (scaleData != null) {
                        val focalX = scaleData.focus.x.toInt()
                        val focalY = scaleData.focus.y.toInt()
                        listener.handle(
                            RotationGesture(
                                id = IdGenerator.next(),
                                timestamp = now,
                                pointerIds = ids,
                                elements = sender.attachFrame(elements, frame),
                                x = focalX,
                                y = focalY,
                                rotation = scaleData.rotation,
                                end = false
                            ),
                            null
                        )
                    }
                    // Stored even when null, which resets the base for the next move.
                    detector.scaleState = scaleData

                    // handle scaling
                    val lastRotateGesture = detector.rotateState
                    val rotateData = GestureDetector.centroid(event, ox, oy).let { f ->
                        f ?: return@let null // null smart cast workaround
                        val isPointerUp = event.isActionPointer
                        val rotationSamples = ArrayList<GestureDetector.TransformData.PointerSample>(event.pointerCount)
                        var scaleFactor = 0f
                        // iterate through all pointers to calculate a list
                        // of distances to the pinch center
                        for (j in 0 until event.pointerCount) {
                            // if some of them is lifted, don't take it into an account
                            if (isPointerUp && event.actionIndex == j) {
                                continue
                            }
                            val dx = f.x - (event.getX(j) + ox)
                            val dy = f.y - (event.getY(j) + oy)
                            val pointerId = event.getPointerId(j)
                            // Trigonometric Pythagorean theorem (hypotenuse)
                            val scale = sqrt(dx * dx + dy * dy)
                            // A pointer with no earlier sample uses its current distance, so it
                            // adds no change on its first move.
                            val previous = lastRotateGesture?.samples?.firstOrNull { it.pointerId == pointerId }
                                ?.distance
                                ?: scale
                            rotationSamples.add(
                                GestureDetector.TransformData.PointerSample(
                                    pointerId,
                                    scale
                                )
                            )
                            // Later the sum is averaged, added to the previous scale and
                            // truncated; for example, previous 0 and pointers moving out by 12 and
                            // 8 pixels give a scale of 10.
                            scaleFactor += scale - previous
                        }
                        // add the average distance delta of all pointers to the existing scale
                        GestureDetector.TransformData(
                            scale = ((scaleFactor / rotationSamples.size) + (lastRotateGesture?.scale
                                ?: 0)).toInt(),
                            focus = f,
                            samples = rotationSamples
                        )
                    }
                    // Sends a non-end ScaleGesture centred on the centroid.
                    if (rotateData != null) {
                        val focalX = rotateData.focus.x.toInt()
                        val focalY = rotateData.focus.y.toInt()
                        listener.handle(
                            ScaleGesture(
                                id = IdGenerator.next(),
                                timestamp = now,
                                pointerIds = ids,
                                elements = sender.attachFrame(elements, frame),
                                x = focalX,
                                y = focalY,
                                scale = rotateData.scale,
                                end = false
                            ),
                            null
                        )
                    }
                    detector.rotateState = rotateData
                    // Multi-pointer moves never reach the tap and long press checks below.
                    return
                }

                // single pointer: drop a pending tap or long press once it moved too far or took too long
                if (!detector.multiTouch && !detector.tracking) {
                    return
                }
                // The distance from the stored down position; with slop 8, dx 9 and dy 0 give 81 >
                // 64, so the pointer slid too far.
                val dx = event.x - detector.pointerCount + ox
                val dy = event.y - detector.activePointer + oy
                val moveDistance = (dx * dx) + (dy * dy)
                val threshold = touchConfig.scaledTouchSlop
                val slideTooFar = moveDistance > (threshold * threshold)
                val validTap = (now - detector.downTime) <= ViewConfiguration.getTapTimeout()
                val longPressValidation = (now - detector.downTime) <= ViewConfiguration.getLongPressTimeout()
                // Clearing multiTouch also stops the up branch from posting a tap for this touch.
                if (!validTap || slideTooFar) {
                    // we are past the validity timeOut for a tap or we are moving too much to a site
                    detector.multiTouch = false
                    handler.removeMessages(GestureDetector.MESSAGE_TAP)
                }
                // A long press is dropped only by sliding or by outliving the long press timeout,
                // which is longer than the tap window.
                if (!longPressValidation || slideTooFar) {
                    detector.tracking = false
                    handler.removeMessages(GestureDetector.MESSAGE_LONG_PRESS)
                }
            }

            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_UP -> {
                // ids is collected before the removal, so the end gestures still list the pointer
                // being lifted.
                val ids = pointers.values.mapToIntArray { it.pointerId }
                // An up for an id that is not tracked is ignored, including the flag reset below.
                val pointer = pointers.remove(actionPointerId(event)) ?: return
                val x = (event.getX(event.actionIndex) + ox).toInt()
                val y = (event.getY(event.actionIndex) + oy).toInt()
                // The end event uses the position from the up event itself, not the last stored
                // position.
                sender.sendPointerEvent(now, pointer.pointerId, x, y, pointer.type, false, elements, true)
                // pointerCount still includes the lifting pointer, so 2 means a two-pointer
                // gesture is ending; lifting one of three pointers takes the tap branch instead.
                if (event.pointerCount == 2) {
                    // send end events to finish the rotation and scale gestures
                    val rotateData = detector.scaleState
                    if (rotateData != null) {
                        val focalX = rotateData.focus.x.toInt()
                        val focalY = rotateData.focus.y.toInt()
                        listener.handle(
                            RotationGesture(
                                id = IdGenerator.next(),
                                timestamp = now,
                                pointerIds = ids,
                                elements = sender.attachFrame(elements, frame),
                                x = focalX,
                                y = focalY,
                                rotation = rotateData.rotation,
                                end = true
                            ),
                            null
                        )
                    }
                    val scaleData = detector.rotateState
                    if (scaleData != null) {
                        val focalX = scaleData.focus.x.toInt()
                        val focalY = scaleData.focus.y.toInt()
                        listener.handle(
                            ScaleGesture(
                                id = IdGenerator.next(),
                                timestamp = now,
                                pointerIds = ids,
                                elements = sender.attachFrame(elements, frame),
                                x = focalX,
                                y = focalY,
                                scale = scaleData.scale,
                                end = true
                            ),
                            null
                        )
                    }
                    // Clearing both states makes the next pinch start from rotation 0 and scale 0.
                    detector.rotateState = null
                    detector.scaleState = null
                } else {
                    // fire a tap or multi tap
                    val isCorrectTimeout = (now - detector.downTime) <= ViewConfiguration.getTapTimeout()
                    // multiTouch is still true only if no move went past the slop or the tap
                    // timeout since the down.
                    if (detector.multiTouch && isCorrectTimeout) {
                        // Ids build up over the taps of one multi tap and are cleared by a down
                        // that does not continue it.
                        touchPointers.add(pointer.pointerId)
                        if (detector.pressed) {
                            // replace any pending tap or multi tap with a new multi tap
                            handler.removeMessages(GestureDetector.MESSAGE_TAP)
                            handler.removeMessages(GestureDetector.MESSAGE_MULTI_TAP)
                            // The message carries every id collected so far, so a triple tap lists
                            // the ids from all three taps.
                            val msg = Message.obtain(
                                handler,
                                GestureDetector.MESSAGE_MULTI_TAP,
                                GestureDetector.MultiTapData(now, touchPointers.toIntArray(), elements, eventData)
                            )
                            // The delay is the sum of both timeouts, so a tap that follows in time
                            // can remove this message and post a longer multi tap in its place.
                            handler.sendMessageDelayed(msg, ViewConfiguration.getDoubleTapTimeout() + ViewConfiguration.getTapTimeout().toLong())
                        } else {
                            val msg = Message.obtain(
                                handler,
                                GestureDetector.MESSAGE_TAP,
                                GestureDetector.TapData(now, pointer.pointerId, elements, eventData)
                            )
                            handler.sendMessageDelayed(msg, ViewConfiguration.getDoubleTapTimeout() + ViewConfiguration.getTapTimeout().toLong())
                        }
                        // Updated only when a tap was posted; the next down compares against this
                        // to decide whether it continues a multi tap.
                        detector.lastTapTime = now
                    }
                }
                // Every up, including a gesture end, resets all three flags through the chained
                // assignments.
                detector.pressed = false
                detector.tracking = detector.pressed
                detector.multiTouch = detector.tracking
                // remove the pending long press event because the finger was lifted
                handler.removeMessages(GestureDetector.MESSAGE_LONG_PRESS)
            }

            // Every tracked pointer is ended and all gesture state is reset, so the next down
            // starts fresh.
            MotionEvent.ACTION_CANCEL -> {
                // detection has been cancelled, flush it all
                val now = System.currentTimeMillis()
                pointers.forEach {
                    val pointer = it.value
                    // End events use each pointer's last stored position and carry no path.
                    sender.sendPointerEvent(now, pointer.pointerId, pointer.x, pointer.y, pointer.type, false, null, true)
                }
                handler.removeMessages(GestureDetector.MESSAGE_LONG_PRESS)
                touchPointers.clear()
                pointers.clear()
                detector.scaleState = null
                detector.rotateState = null
                detector.pressed = false
                detector.tracking = detector.pressed
                detector.multiTouch = detector.tracking
                return
            }

            else -> return
        }
    }

    /**
     * Only stores the frame; events map their paths onto whichever frame is current when they are
     * sent.
     */
    override fun onFrame(frame: ViewFrame) {
        this.frame = frame
    }

    /**
     * An inner class, so it uses the outer handler's listener and current frame.
     */
    inner class EventSender {
        fun sendPointerEvent(
            timeStamp: Long,
            pointerId: Int,
            x: Int,
            y: Int,
            pointerType: PointerType,
            isHover: Boolean,
            traces: ArrayList<ViewHierarchyEntry>?,
            isEnd: Boolean
        ) {
            // Each call builds a PointerEvent with a new id from IdGenerator.
            listener.handle(
                PointerEvent(
                    id = IdGenerator.next(),
                    timestamp = timeStamp,
                    pointerId = pointerId,
                    x = x,
                    y = y,
                    toolType = when (pointerType) {
                        PointerType.FINGER -> PointerEvent.ToolType.FINGER
                        PointerType.STYLUS -> PointerEvent.ToolType.STYLUS
                        PointerType.MOUSE -> PointerEvent.ToolType.MOUSE
                        PointerType.ERASER -> PointerEvent.ToolType.ERASER
                        else -> PointerEvent.ToolType.UNKNOWN
                    },
                    hover = isHover,
                    elements = attachFrame(traces, frame),
                    end = isEnd
                ),
                null
            )
        }

        /**
         * Returns null when either the path or the frame is missing; otherwise the path goes
         * through mapToFrame with false as its flag.
         */
        fun attachFrame(
            traces: ArrayList<ViewHierarchyEntry>?,
            frame: ViewFrame?
        ): List<ViewHierarchyEntry>? {
            traces ?: return null
            frame ?: return null
            return mapToFrame(traces, frame, false)
        }
    }
}
