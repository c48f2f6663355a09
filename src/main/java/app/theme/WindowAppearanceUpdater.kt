package app.theme

import android.app.Activity
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Implements () -> Unit so an instance can be handed straight to SideEffect.
 */
class WindowAppearanceUpdater(val view: View, val darkTheme: Boolean) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless the view's context is an Activity.
        val window = (view.context as Activity).window
        // The compat controller picks the implementation for the running SDK itself.
        val frameBorder = WindowInsetsControllerCompat(window, view)

        // Passes true for the light theme.
        frameBorder.isAppearanceLightStatusBars = !darkTheme
    }

}
