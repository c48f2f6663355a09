/*
 * Variant delegate that skips resolving the splash attributes and only switches to the post-splash
 * theme. Below API 33 it also installs a hierarchy listener on the decor view.
 * setKeepOnScreenCondition keeps track of its own pre-draw listener, so repeated calls leave only
 * one listener registered.
 */
package app.splash

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.di2.MainActivityNetworkCheck
import ro.ixnenia.bringo.MainActivity

class SplashScreenCompatDelegate(activity: MainActivity) : SplashScreenDelegate(activity) {
    private val hierarchyListener = SplashScreenHierarchyListener(this, activity)
    private var preDrawListener: SplashScreenCompatPreDrawListener? = null

    override fun applyTheme() {
        activity.theme.apply {
            val typedValue = TypedValue()
            applyPostSplashTheme(theme = this, typedValue = typedValue)
        }

        // From API 33 the hierarchy listener is not installed, and only the theme switch above
        // applies.
        if (Build.VERSION.SDK_INT < 33) {
            (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
        }
    }

    override fun setKeepOnScreenCondition(keepOnScreenCondition: MainActivityNetworkCheck) {
        this.keepOnScreenCondition = keepOnScreenCondition
        val container: View = activity.findViewById(android.R.id.content)
        val obs = container.viewTreeObserver
        // Drop the listener of an earlier call before adding the new one
        preDrawListener?.also {
            // ViewTreeObserver throws IllegalStateException when a dead observer is used, so
            // removal is attempted only while it is alive.
            if (obs.isAlive) {
                obs.removeOnPreDrawListener(it)
            }
        }
        // The new listener is stored so that the next call can remove it.
        preDrawListener = SplashScreenCompatPreDrawListener(this, container).also {
            obs.addOnPreDrawListener(it)
        }
    }
}
