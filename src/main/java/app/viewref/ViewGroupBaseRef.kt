package app.viewref

import android.view.ViewGroup

// Describes a view that holds child views.
open class ViewGroupBaseRef : ViewBaseRef() {
    override val viewClass: Class<*>? = ViewGroup::class.java
}
