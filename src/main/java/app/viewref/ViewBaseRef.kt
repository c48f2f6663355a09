package app.viewref

import android.view.View

// Describes one kind of view: the class it handles (null when that class is not on the classpath).
open class ViewBaseRef {
    open val viewClass: Class<*>? = View::class.java
}
