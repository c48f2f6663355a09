/*
 * Keeps two invisible, one-pixel-wide overlay windows on the most recent live activity and reports
 * the screen region covering the bottom of the display as OverlayBoundsEvents. Root attach and
 * detach update rootViews, and each change rebuilds the overlay through updateOverlays. That
 * method reads the global window lists by reflection, tears down the old windows and adds new
 * ones. The overlay windows' layout callbacks compare their heights and send an event only when
 * the computed bounds change.
 */
package app.ui.observers

import android.app.Activity
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION
import android.widget.FrameLayout
import app.reflect.ActivityResolver
import app.reflect.FieldAccess
import app.reflect.WindowManagerProvider
import app.ui.observers.ObserverManager.EventHandler
import com.smartlook.android.R
import events.ScreenEvent.OverlayBoundsEvent
import filters.ViewFilterRegistry
import java.util.LinkedList
import windows.ViewAttachObserver

class OverlayTracker(listener: EventHandler) : ScreenObserver(listener) {

  /**
   * Last reported bounds; null means no covered region.
   */
  var overlayBounds: Rect? = null
  var overlay: OverlayWindows? = null

  /**
   * Reused buffer for getLocationOnScreen results.
   */
  val location = IntArray(2)

  /**
   * Attached app roots in attach order; the overlay is placed on the newest usable one.
   */
  val rootViews = LinkedList<View>()
  val handler = Handler(Looper.getMainLooper())

  override fun onViewAttached(rootView: View) {
    // The overlay's own roots are skipped so they never enter rootViews.
    if (rootView.id == R.id.sl_reference_view || rootView.id == R.id.sl_observer_view) return
    rootViews.add(rootView)
    updateOverlays()
  }

  override fun onViewDetached(rootView: View) {
    if (rootView.id == R.id.sl_reference_view || rootView.id == R.id.sl_observer_view) return
    rootViews.remove(rootView)
    updateOverlays()
  }

  fun updateOverlays() {
    val runnable = Runnable { updateOverlays() }
    handler.removeCallbacks(runnable)

    val windowManagerGlobal = ViewAttachObserver.windowManagerGlobal
    val rootsField = ViewAttachObserver.rootsField
    val paramsField = ViewAttachObserver.paramsField
    // Throws until ViewAttachObserver provides the global window-manager object and both list
    // fields.
    if (windowManagerGlobal == null || rootsField == null || paramsField == null) throw IllegalStateException("Call attach() first")
    // The two lists are read only to compare their sizes.
    val roots = FieldAccess.getValue(windowManagerGlobal, rootsField) as List<*>?
    val params = FieldAccess.getValue(windowManagerGlobal, paramsField) as List<*>?
    if (roots == null || params == null) throw IllegalStateException("Cast to List failed")

    // Window lists are not in sync yet, retry on the next loop
    if (roots.size != params.size) {
      handler.post { updateOverlays() }
      return
    }

    // An IllegalArgumentException during removal is swallowed, and overlay is cleared either way.
    try {
      overlay?.run {
        val context = referenceView.context
        val windowManager = WindowManagerProvider[context]
        referenceView.removeOnLayoutChangeListener(this)
        observerView.removeOnLayoutChangeListener(this)
        if (referenceView.parent != null) {
          windowManager.removeViewImmediate(referenceView)
        }
        if (observerView.parent != null) {
          windowManager.removeViewImmediate(observerView)
        }
      }
    } catch (_: IllegalArgumentException) {
    }
    overlay = null
    // Walks from the newest root backward, skipping roots that have no activity or whose activity
    // is finishing.
    for (i in rootViews.indices.reversed()) {
      val rootView = rootViews[i]
      val activity = ActivityResolver.getActivity(rootView)
      if (activity == null || activity.isFinishing) continue

      val windows = OverlayWindows(activity)
      try {
        windows.addToWindow()
      } catch (_: WindowManager.BadTokenException) {
        // If the window token is rejected, the method stops and leaves overlay null.
        return
      }
      overlay = windows
      break
    }
  }

  /**
   * Holds two zero-alpha FrameLayouts tagged to be left out of wireframes, screenshots and
   * interactions; this object listens to the layout of both.
   */
  inner class OverlayWindows(context: Activity) : View.OnLayoutChangeListener {

    val referenceView = FrameLayout(context).apply {
      id = R.id.sl_reference_view
      setTag(R.id.sl_tag_invisible_wireframe, true)
      setTag(R.id.sl_tag_invisible_screenshot, true)
      setTag(R.id.sl_tag_invisible_interactions, true)
    }

    val observerView = FrameLayout(context).apply {
      id = R.id.sl_observer_view
      setTag(R.id.sl_tag_invisible_wireframe, true)
      setTag(R.id.sl_tag_invisible_screenshot, true)
      setTag(R.id.sl_tag_invisible_interactions, true)
    }

    init {
      referenceView.addOnLayoutChangeListener(this)
      observerView.addOnLayoutChangeListener(this)
      referenceView.alpha = 0.0f
      observerView.alpha = 0.0f
    }

    fun addToWindow() {
      // Observer window: 1 px wide, full height, pinned to the top right, untouchable and
      // unfocusable; unlike the reference window, it also sets FLAG_ALT_FOCUSABLE_IM.
      val anchorParams = LayoutParams(1, LayoutParams.FILL_PARENT, TYPE_APPLICATION, FLAG_NOT_TOUCHABLE or FLAG_NOT_FOCUSABLE or FLAG_NOT_TOUCH_MODAL or FLAG_ALT_FOCUSABLE_IM, PixelFormat.TRANSPARENT).apply {
        gravity = Gravity.RIGHT or Gravity.TOP
      }
      observerView.run {
        val windowManager = WindowManagerProvider[context]
        windowManager.addView(this, anchorParams)
      }

      val referenceParams = LayoutParams(1, LayoutParams.FILL_PARENT, TYPE_APPLICATION, FLAG_NOT_TOUCHABLE or FLAG_NOT_FOCUSABLE or FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSPARENT).apply {
        gravity = Gravity.LEFT or Gravity.TOP
      }
      referenceView.run {
        val windowManager = WindowManagerProvider[context]
        windowManager.addView(this, referenceParams)
      }
    }

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
      val height = referenceView.height
      val heightObserv = observerView.height
      // Skip until both windows have been laid out.
      if (height == 0 || heightObserv == 0) return

      // A shorter observer window means something (e.g. a keyboard) covers the bottom of the screen
      val overlayBounds = if (heightObserv < height) {
        // E.g. with the reference 2000 px tall and the observer 1200 px tall at (1079, 0) with
        // right 1, the bounds become Rect(0, 1200, 1080, 2000).
        observerView.getLocationOnScreen(location)
        val overlayTop = location[1] + observerView.bottom
        val overlayRight = location[0] + observerView.right
        val overlayBottom = location[1] + referenceView.bottom

        Rect(0, overlayTop, overlayRight, overlayBottom)
      } else {
        null
      }

      // Rect compares by value, so an event fires only when the region actually changes, including
      // changes to or from null.
      if (overlayBounds != this@OverlayTracker.overlayBounds) {
        this@OverlayTracker.overlayBounds = overlayBounds

        val event = OverlayBoundsEvent(id = IdGenerator.next(), location = overlayBounds, timestamp = System.currentTimeMillis())
        listener.onEvent(event, null)
      }
    }
  }

  private companion object {

    /**
     * Runs once when the class is initialized, adding a filter that matches the two overlay roots
     * by id.
     */
    init {
      ViewFilterRegistry.filters += object : ViewFilterRegistry.ViewFilter {

        override fun accept(rootView: View): Boolean = rootView.id == R.id.sl_reference_view || rootView.id == R.id.sl_observer_view
      }
    }
  }
}
