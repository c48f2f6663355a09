/*
 * Detects screen orientation and reports changes as OrientationEvents. The first attached root
 * seeds currentOrientation from its activity configuration and dispatches it at once. The same
 * call, once only, starts a sensor listener and registers configuration callbacks on the
 * application context. Sensor readings update currentOrientation and post the shared dispatcher
 * after one second, while configuration changes cancel that post and dispatch immediately.
 * dispatchedOrientation is shared by all three and keeps an orientation from being reported twice
 * in a row.
 */
package app.ui.observers

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import app.reflect.ActivityResolver
import app.ui.observers.ObserverManager.EventHandler
import events.ScreenEvent.OrientationEvent.Orientation

class OrientationTracker(listener: EventHandler) : ScreenObserver(listener) {

  var orientationDetector: SensorOrientationListener? = null

  // True when the display's natural orientation is landscape
  var naturalLandscape: Boolean = false

  @JvmField
  var currentOrientation: Orientation? = null

  @JvmField
  var dispatchedOrientation: Orientation? = null

  val handler = Handler(Looper.getMainLooper())
  val dispatchRunnable = OrientationDispatcher(this, listener)
  val configListener = ConfigChangeListener(this)

  override fun onViewAttached(rootView: View) {
    if (currentOrientation == null) {
      val configuration = ActivityResolver.getActivity(rootView)?.resources?.configuration
      val orientation = configuration?.run {
        when (orientation) {
          Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
          Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
          else -> Orientation.PORTRAIT
        }
      }

      if (orientation != null) {
        currentOrientation = orientation
        dispatchRunnable.run()
      }
    }

    // The detector is stored even when the device cannot detect orientation, so this setup runs
    // only once.
    if (orientationDetector != null) return

    val appCtx = rootView.context.applicationContext
    val detector = SensorOrientationListener(appCtx)
    if (detector.canDetectOrientation()) {
      val windowManager = getDisplay(rootView.context)
      val size = Point()
      windowManager.getRealSize(size)
      // E.g. a 1920x1200 display at ROTATION_0 gives true; at ROTATION_90 the same display reports
      // 1200x1920 and also gives true.
      naturalLandscape = when (windowManager.rotation) {
        Surface.ROTATION_0, Surface.ROTATION_180 -> size.x > size.y
        Surface.ROTATION_90, Surface.ROTATION_270 -> size.y > size.x
        else -> false
      }
      detector.enable()
    }
    appCtx.registerComponentCallbacks(configListener)
    orientationDetector = detector
  }

  inner class SensorOrientationListener(context: Context) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
      val dispatch = dispatchRunnable
      val handler = handler
      if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return

      // Degrees in 46..135 or 226..315 give LANDSCAPE and any other value gives PORTRAIT; e.g. 90
      // is landscape and 180 is portrait.
      var newOrientation: Orientation = if (orientation in 0..45 || orientation in 136..225 || orientation in 316..360 || (orientation !in 46..135 && orientation !in 226..315)) Orientation.PORTRAIT else Orientation.LANDSCAPE
      if (naturalLandscape) {
        newOrientation = if (newOrientation == Orientation.PORTRAIT) Orientation.LANDSCAPE else Orientation.PORTRAIT
      }

      if (newOrientation != currentOrientation) {
        currentOrientation = newOrientation
        handler.removeCallbacks(dispatch)
        // Each new reading restarts the one-second delay, so only an orientation that stays
        // unchanged that long reaches the dispatcher.
        handler.postDelayed(dispatch, 1000L)
      }
    }
  }
}
