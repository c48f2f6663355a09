package app.hittest

import android.view.View
import app.orders.data.superclassDepth
import app.viewref.ViewBaseRef

// Orders handlers by descending depth of their view class below View.
class ViewDepthComparator<T> : Comparator<T> {
    /**
     * Throws unless both are ViewBaseRef with a non-null viewClass.
     */
    override fun compare(a: T, b: T): Int {
        val depthB = View::class.java.superclassDepth((b as ViewBaseRef).viewClass!!)
        val depthA = View::class.java.superclassDepth((a as ViewBaseRef).viewClass!!)
        // Subclasses sort before their superclasses.
        return compareValues(depthB, depthA)
    }
}
