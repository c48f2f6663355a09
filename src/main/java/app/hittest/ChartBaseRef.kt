/*
 * Binds ViewGroupBaseRef to the chart view class, found by name at runtime.
 */
package app.hittest

import app.reflect.ClassLookup
import app.viewref.ViewGroupBaseRef

open class ChartBaseRef : ViewGroupBaseRef() {
    override val viewClass: Class<*>? = ClassLookup.findClass("com.github.mikephil.charting.charts.Chart")
}
