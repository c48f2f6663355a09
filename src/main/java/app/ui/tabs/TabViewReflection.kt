/*
 * Holds reflection handles for the material TabLayout TabView class, along with a helper that maps
 * a view id to its resource entry name.
 */
package app.ui.tabs

import android.view.View
import java.lang.reflect.Field
import app.reflect.ClassLookup

object TabViewReflection {
    @JvmStatic
    fun getViewResourceName(view: View): String? {
        // Ids without a package part (such as generated ids) have no resource entry.
        return if (view.id == View.NO_ID || view.id == 0 || (view.id and -0x1000000) == 0 && (view.id and 0xFFFFFF) != 0) {
            // For example, 0x00001234 returns null here, while 0x7f0a0001 goes on to the lookup.
            null
        } else {
            // A lookup that throws is turned into null.
            kotlin.runCatching {
                view.context.resources.getResourceEntryName(view.id)
            }.getOrNull()
        }
    }

    @JvmField
    val tabViewClass: Class<*>? = ClassLookup.findClass("com.google.android.material.tabs.TabLayout\$TabView")

    /**
     * This field and the three after it start null and are mutable, so readers must handle null.
     */
    @JvmField
    var tabViewField: Field? = null

    @JvmField
    var tabTextField: Field? = null

    @JvmField
    var tabIconField: Field? = null

    @JvmField
    var tabCustomField: Field? = null
}
