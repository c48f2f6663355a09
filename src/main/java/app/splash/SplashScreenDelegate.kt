/*
 * Base splash delegate. applyTheme resolves the splash attributes from the activity's current
 * theme and, when an animated icon is set, passes its resource id to j.a_2.a. It then switches the
 * activity to postSplashScreenTheme. setKeepOnScreenCondition stores the condition and registers a
 * pre-draw listener on the content view. Every call registers another listener.
 */
package app.splash

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import app.di2.MainActivityNetworkCheck
import defaults.DefaultSplashScreenStrategy
import ro.ixnenia.bringo.MainActivity
import ro.ixnenia.bringo.ma.R

open class SplashScreenDelegate(val activity: MainActivity) {
    /**
     * A default strategy applies until setKeepOnScreenCondition replaces it.
     */
    var keepOnScreenCondition: SplashScreenStrategy = DefaultSplashScreenStrategy()

    open fun applyTheme() {
        val typedValue = TypedValue()
        activity.theme.apply {
            resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
            if (resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
                // resourceId is read right after a successful resolve, before the next
                // resolveAttribute overwrites the shared typedValue.
                j.a_2.a(activity, typedValue.resourceId)
            }

            resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
            // typedValue is reused here, so the values resolved above no longer matter to this
            // call.
            applyPostSplashTheme(theme = this, typedValue = typedValue)
        }
    }

    open fun setKeepOnScreenCondition(keepOnScreenCondition: MainActivityNetworkCheck) {
        this.keepOnScreenCondition = keepOnScreenCondition
        val container: View = activity.findViewById(android.R.id.content)
        val obs = container.viewTreeObserver
        obs.addOnPreDrawListener(SplashScreenPreDrawListener(this, container))
    }

    protected fun applyPostSplashTheme(theme: Resources.Theme, typedValue: TypedValue) {
        // Now let's remove the splash screen from the activity theme that is active
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            // setTheme affects only views inflated after it runs.
            activity.setTheme(typedValue.resourceId)
        }
    }
}
