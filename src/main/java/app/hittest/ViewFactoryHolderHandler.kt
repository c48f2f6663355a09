/*
 * Matches Compose's ViewFactoryHolder by class name and always traverses into it. All other
 * behaviour comes from ViewHostBaseRef.
 */
package app.hittest

import android.view.View
import app.reflect.ClassLookup
import app.viewref.ViewBaseRef.TraverseMode

class ViewFactoryHolderHandler : ViewHostBaseRef() {
    override val viewClass: Class<*>? =
        ClassLookup.lookup("androidx.compose.ui.viewinterop.ViewFactoryHolder")

    override fun traversal(view: View): TraverseMode = TraverseMode.TRAVERSE
}
