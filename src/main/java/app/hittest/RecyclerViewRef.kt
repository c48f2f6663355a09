/*
 * Binds ViewGroupBaseRef to the AndroidX RecyclerView class, looked up by name at runtime.
 */
package app.hittest

import app.reflect.ClassLookup
import app.viewref.ViewGroupBaseRef

open class RecyclerViewRef : ViewGroupBaseRef() {
    override val viewClass: Class<*>? = ClassLookup.findClass("androidx.recyclerview.widget.RecyclerView")
}
