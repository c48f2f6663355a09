/*
 * Marks Maps MapView nodes as MAP and traverses their children. viewClass is nullable because the
 * class is looked up by its name.
 */
package app.hittest

import android.view.View
import app.capture.model.screen.view.ViewFrame.Info
import app.reflect.ClassLookup
import app.viewref.ViewBaseRef
import app.viewref.ViewBaseRef.TraverseMode

class MapViewHandler : ViewBaseRef() {
    override val viewClass: Class<*>? =
        ClassLookup.lookup("com.google.android.gms.maps.MapView")

    override fun nodeKind(view: View): Info.Kind = Info.Kind.MAP

    override fun traversal(view: View): TraverseMode = TraverseMode.TRAVERSE
}
