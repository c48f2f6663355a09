/*
 * Tracks which views have changed and drives throttled capture of them through a
 * WireframeProcessor, linking activity lifecycle, view attach and detach, pre-draw and
 * Choreographer frame callbacks. Each attached view gets a pre-draw listener that snapshots it at
 * once when the rate limit allows, and otherwise adds it to a pending set. A self-reposting frame
 * callback, started and stopped through the FrameScheduler listener, drains that set on later
 * frames and then calls processFrame. Shared fields (captureRequested, suppressed, frozen,
 * lastCaptureTime) coordinate both paths, and the roots of paused activities are skipped.
 */
package app.recorder

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.View
import android.view.ViewTreeObserver
import app.hittest.OffsetHolder
import app.lifecycle.ActivityStateSaver
import app.recorder.scheduling.FrameScheduler
import app.recorder.scheduling.ViewAttachObserver
import app.recorder.state.CaptureState
import app.recorder.state.ListExtensions
import app.recorder.state.ViewFilter
import app.reflect.ActivityViewFinder
import app.util.CollectionUtils
import com.smartlook.android.R

class FrameViewTracker {

    private val choreographer = Choreographer.getInstance()

    /**
     * While this is null, snapshots never succeed, so views stay pending; the readiness checks
     * still pass, because a null result does not equal false.
     */
    var captureListener: CaptureConfig.WireframeProcessor? = null

    /**
     * The throttle interval is 1000 / maxFps milliseconds in integer math, so the default 2 gives
     * 500 ms and 3 gives 333 ms.
     */
    var maxFps = 2

    // Views that changed but have not been captured yet
    private val pendingChangedViews = HashSet<View>()

    val dispatcher: FrameScheduler = FrameScheduler()

    /**
     * Set when a capture starts for the current frame, by pre-draw or by detach. It lets later
     * pre-draws bypass the throttle, and it makes the next frame callback call processFrame once
     * and then clear it.
     */
    private var captureRequested = false

    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        // Paused roots leave the pending set, and pre-draw ignores them until they are resumed or
        // stopped, so their redraws are not captured.
        override fun onActivityPaused(activity: Activity) {
            val root = ActivityViewFinder.find(activity) ?: return
            pendingChangedViews.remove(root)
            pausedViews.add(root)
        }

        override fun onActivityResumed(activity: Activity) {
            val root = ActivityViewFinder.find(activity) ?: return
            pausedViews.remove(root)
        }

        override fun onActivityStopped(activity: Activity) {
            val root = ActivityViewFinder.find(activity) ?: return
            pausedViews.remove(root)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
            ActivityStateSaver.save(activity, outState)
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

    }

    private var suppressed = false
    private var frozen = false

    val frameScheduleListener: FrameScheduler.Listener = object : FrameScheduler.Listener {
        override fun onFrameStart() {
            // Posting the callback starts the self-reposting loop in doFrameListener, and clearing
            // captureRequested discards any request left over from before the start.
            choreographer.postFrameCallback(doFrameListener)
            captureRequested = false
        }

        override fun onFrameStop() {
            // Removing the callback ends the loop, because each doFrame reposts itself before
            // doing anything else.
            choreographer.removeFrameCallback(doFrameListener)
        }

        override fun onSuppressStart() {
            suppressed = true
        }

        override fun onSuppressEnd() {
            suppressed = false
        }

        override fun onFreezeStart() {
            frozen = true
        }

        override fun onFreezeEnd() {
            frozen = false
        }
    }

    private var lastCaptureTime: Long = 0
    private val pausedViews: MutableSet<View> = HashSet()

    /**
     * It is volatile so another thread can set it; while true, the frame callback skips both the
     * empty-pending check and the throttle.
     */
    @Volatile
    var forceCapture = false

    private val doFrameListener = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // Reposting first keeps the callback running on every frame, even when one of the
            // early returns below fires.
            choreographer.postFrameCallback(this)

            if (captureListener?.allListenersReady() == false) {
                return
            }

            if (suppressed || frozen) {
                return
            }

            // A capture already started this frame by pre-draw or detach is finished here, without
            // snapshotting the pending views.
            if (captureRequested) {
                captureListener?.processFrame()
                captureRequested = false
                return
            }

            if (!forceCapture) {
                if (pendingChangedViews.isEmpty()) {
                    return
                }

                // Throttle captures to at most maxFps per second
                val currentTime = SystemClock.elapsedRealtime()
                // For example, with maxFps 2 and the last capture at 1000 ms, a frame at 1400 ms
                // is skipped and a frame at 1500 ms draws.
                val shouldDraw: Boolean = currentTime - lastCaptureTime >= 1000 / maxFps
                if (!shouldDraw) {
                    return
                }
            }

            lastCaptureTime = SystemClock.elapsedRealtime()

            captureListener?.updateOrientation()

            // Only views whose snapshot succeeded leave the set; failed views stay and are retried
            // on the next frame.
            val iterator = pendingChangedViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                if (captureListener?.snapshotView(view) == true) {
                    iterator.remove()
                }
            }

            captureListener?.processFrame()
        }
    }

    val viewAttachListener: ViewAttachObserver.Listener = object : ViewAttachObserver.Listener {
        override fun onViewAttached(v: View) {
            // The listener is stored under a view tag so detach can find and remove this exact
            // instance.
            val listener = ViewPreDrawListener(v)
            v.setTag(R.id.sl_tag_pre_draw_listener, listener)
            v.viewTreeObserver.addOnPreDrawListener(listener)
        }

        override fun onViewDetached(v: View) {
            val currentTag = v.getTag(R.id.sl_tag_pre_draw_listener)
            val tagListener = if (currentTag is ViewPreDrawListener) currentTag else null
            if (tagListener != null) {
                v.viewTreeObserver.removeOnPreDrawListener(tagListener)
                pendingChangedViews.remove(v)
                // A detach counts as a change: it starts a capture, so the next frame callback
                // calls processFrame.
                if (!captureRequested) {
                    captureListener?.updateOrientation()
                    captureRequested = true
                }

                if (captureListener != null) {
                    if (CaptureConfig.mode != CaptureConfig.CaptureMode.NONE) {
                        // Drop every reference to the detached view
                        val offsetHolder: OffsetHolder = CaptureConfig.holder
                        // If the removed node was the current one, the offset resets to zero and
                        // current is cleared. The node is also dropped from pendingNodes, and
                        // needsUpdate is set in every case.
                        val hlNode = offsetHolder.node.remove(v)
                        if (hlNode === offsetHolder.current) {
                            offsetHolder.offset.set(0, 0)
                            offsetHolder.current = null
                        }
                        offsetHolder.pendingNodes.also {
                            if (hlNode != null) {
                                it.remove(hlNode)
                            }
                        }
                        offsetHolder.needsUpdate = true
                        // Only in WIREFRAME_SCREENSHOT mode is the view also filtered out of the
                        // capture state's pending views, after which that list is passed to
                        // forEachAction with a RemoveViewAction for the view.
                        when (CaptureConfig.mode) {
                            CaptureConfig.CaptureMode.WIREFRAME_SCREENSHOT -> {
                                val state: CaptureState = CaptureConfig.state
                                val pendingViews = state.pendingViews
                                ListExtensions.removeWhere(pendingViews, ViewFilter(v))
                                CollectionUtils.forEachAction(pendingViews, CaptureState.Actions.RemoveViewAction(v))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Always returns true, so drawing is never cancelled; it only decides whether to snapshot its
     * view now or defer it to the frame callback.
     */
    private inner class ViewPreDrawListener(private val view: View) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // The shared sets and flags are accessed without locks, so only pre-draws on the main
            // looper act on them.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                return true
            }

            if (captureListener?.allListenersReady() == false) {
                return true
            }

            if (suppressed || frozen) {
                return true
            }

            if (pausedViews.contains(view)) {
                return true
            }

            // Once a capture is requested this frame, every further redraw is snapshotted without
            // throttling, so views changed in the same frame are captured together.
            var shouldDraw = captureRequested
            if (!shouldDraw) {
                val currentTime = SystemClock.elapsedRealtime()
                shouldDraw = currentTime - lastCaptureTime >= 1000 / maxFps
            }

            if (shouldDraw) {
                // Setting lastCaptureTime here restarts the throttle window for both this listener
                // and the frame callback.
                lastCaptureTime = SystemClock.elapsedRealtime()
                if (!captureRequested) {
                    captureListener?.updateOrientation()
                    captureRequested = true
                }
                if (captureListener?.snapshotView(view) == true) {
                    return true
                }
            }

            // Not captured now; retry on a later frame
            pendingChangedViews.add(view)
            return true
        }
    }
}
