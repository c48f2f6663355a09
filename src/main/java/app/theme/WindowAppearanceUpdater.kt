package app.theme

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Implements () -> Unit so an instance can be handed straight to SideEffect.
 */
class WindowAppearanceUpdater(val view: View, val darkTheme: Boolean) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless the view's context is an Activity.
        val window = (view.context as Activity).window
        val signOutWorker = SoftwareKeyboardControllerCompat(view)
        // Checks run newest SDK first; since each is a >= test, reordering would pick an older
        // implementation.
        val frameBorder = when { Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> WindowInsetsControllerCompat.Impl35(window, signOutWorker)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> WindowInsetsControllerCompat.Impl30(window, signOutWorker)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowInsetsControllerCompat.Impl26(window, signOutWorker)
        else -> WindowInsetsControllerCompat.Impl23(window, signOutWorker)
        }

        // Passes true for the light theme.
        frameBorder.c(!darkTheme)
    }

}
