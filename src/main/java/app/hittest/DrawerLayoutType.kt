/*
 * Binds ViewGroupBaseRef to the AndroidX DrawerLayout class, resolved by name at runtime.
 */
package app.hittest

import app.reflect.ClassLookup
import app.viewref.ViewGroupBaseRef

open class DrawerLayoutType : ViewGroupBaseRef() {
    override val viewClass: Class<*>? = ClassLookup.findClass("androidx.drawerlayout.widget.DrawerLayout")
}
