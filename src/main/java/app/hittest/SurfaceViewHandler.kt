/*
 * Tags SurfaceView nodes as SURFACE, always traverses them and never treats them as leaves.
 * Because traversal and isLeaf are final, subclasses cannot change either.
 */
package app.hittest

import android.view.SurfaceView
import android.view.View
import app.capture.model.screen.view.ViewFrame.Info
import app.viewref.ViewBaseRef
import app.viewref.ViewBaseRef.TraverseMode

open class SurfaceViewHandler : ViewBaseRef() {
    override val viewClass: Class<*> =
        SurfaceView::class.java

    final override fun traversal(view: View): TraverseMode = TraverseMode.TRAVERSE

    final override fun isLeaf(view: View): Boolean = false

    override fun nodeKind(view: View): Info.Kind = Info.Kind.SURFACE
}
