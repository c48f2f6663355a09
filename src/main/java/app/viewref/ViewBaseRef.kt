package app.viewref

import android.view.View

// Describes one kind of view: the class it handles (null when that class is not on the classpath).
open class ViewBaseRef {
    open val viewClass: Class<*>? = View::class.java

    /**
     * Offset applied to the positions of this view's children; null when the view adds none.
     */
    open fun scrollOffset(view: View): android.graphics.Point? = null
}
