/*
 * Turns application configuration changes into immediate orientation reports for an
 * OrientationTracker, treating any orientation other than landscape as PORTRAIT.
 */
package app.ui.observers

import android.content.ComponentCallbacks
import android.content.res.Configuration
import events.ScreenEvent.OrientationEvent.Orientation

class ConfigChangeListener(val owner: OrientationTracker) : ComponentCallbacks {

  override fun onConfigurationChanged(newConfig: Configuration) {
    val handler = owner
    val dispatch = handler.dispatchRunnable
    val newOrientation = when (newConfig.orientation) {
      Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
      Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
      else -> Orientation.PORTRAIT
    }
    if (newOrientation == handler.dispatchedOrientation) return

    // A delayed dispatch posted by the sensor listener is cancelled, so the configuration value is
    // reported now and the pending post cannot fire later.
    handler.handler.removeCallbacks(dispatch)
    handler.currentOrientation = newOrientation
    dispatch.run()
  }

  override fun onLowMemory() {
  }
}
