/*
 * Handles ViewPager, found by class name, and reports the view's current scrollX and scrollY as
 * its scroll offset.
 */
package app.hittest

import android.graphics.Point
import android.view.View
import app.reflect.ClassLookup
import app.viewref.ViewGroupBaseRef

open class ViewPagerHandler : ViewGroupBaseRef() {
    override val viewClass: Class<*>? =
        ClassLookup.findClass("androidx.viewpager.widget.ViewPager")

    override fun scrollOffset(view: View): Point =
        Point(view.scrollX, view.scrollY)
}
