/*
 * Adds SwitchCompat's track and thumb drawables, in that order, after the compound-button items
 * from the base class. Each getter runs inside runCatching, so a getter that throws is treated
 * like a missing drawable and passes null to addIfPresent.
 */
package app.hittest

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.capture.model.screen.view.ViewFrame.Info
import app.reflect.ClassLookup
import app.util.addIfPresent

open class SwitchCompatHandler : CompoundButtonRef() {
    override val viewClass: Class<*>? =
        ClassLookup.lookup("androidx.appcompat.widget.SwitchCompat")

    final override fun collect(
        view: View,
        result: ArrayList<Info.Item>,
    ) {
        super.collect(view, result)

        if (view !is SwitchCompat) return

        result.addIfPresent(
            runCatching { view.trackDrawable }
                .getOrNull()
                ?.let { drawableItem(it, null) }
        )

        result.addIfPresent(
            runCatching { view.thumbDrawable }
                .getOrNull()
                ?.let { drawableItem(it, null) }
        )
    }
}
