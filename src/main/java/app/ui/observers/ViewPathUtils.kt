/*
 * Builds the chain of views from the topmost View ancestor down to a given view. Each entry holds
 * the view's id, its class name and, for a ViewGroup, the mTag of a Fragment stored under the
 * fragment tag key. collectViewPath walks parent links upward and then reverses the list, so index
 * 0 is the root and the last entry is the view passed in.
 */
package app.ui.observers

import android.view.View
import android.view.ViewGroup
import app.reflect.className
import app.reflect.findClass
import app.reflect.fragmentTagKeyId
import app.reflect.getField
import app.reflect.viewId

internal object ViewPathUtils {

    /**
     * When this is null, the instance check fails, so every fragmentTag stays null.
     */
    private val fragmentClass: Class<*>? =
        findClass("androidx.fragment.app.Fragment")

    fun collectViewPath(view: View): ArrayList<ViewHierarchyEntry> {
        val elements = ArrayList<ViewHierarchyEntry>()
        var current: View? = view
        while (current != null) {
            val className = className(current)
            val viewId = current.viewId()
            // A fragment tag is read only for ViewGroups, and only when the tagged object is an
            // instance of Fragment.
            val fragmentTag = if (current is ViewGroup) {
                // search for a fragment
                val fragmentTagId = current.context.fragmentTagKeyId()
                fragmentTagId?.let {
                    current.getTag(it)?.let { fragment ->
                        if (fragmentClass?.isInstance(fragment) == true) {
                            fragment.getField("mTag") as String?
                        } else {
                            null
                        }
                    }
                }
            } else {
                null
            }
            elements.add(
                ViewHierarchyEntry(
                    viewId,
                    className,
                    fragmentTag
                )
            )
            val parent = current.parent

            // The walk stops at the first parent that is not a View, such as the ViewRootImpl
            // above a window's root view.
            current = if (parent is View) {
                parent
            } else {
                null
            }
        }
        elements.reverse()

        return elements
    }
}
