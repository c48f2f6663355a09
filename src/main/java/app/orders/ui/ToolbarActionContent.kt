/*
 * Untyped two-argument function whose expected argument types depend on type; both branches return
 * Unit whatever the mode.
 */
package app.orders.ui

import android.os.RemoteException
import androidx.compose.runtime.a_2

/**
 * Kind 0 draws the close icon; any other kind sets the points of a polyline.
 */
class ToolbarActionContent(private val type: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            0 -> {
                // These casts throw ClassCastException if type 0 is paired with anything other
                // than a composer and an Int.
                val composer = first as a_2
                val changed = second as Int
                // With changed = 2 the second argument is false, and a false result from E leads
                // to y instead of the icon.
                if (composer.E(changed and 1, (changed and 3) != 2)) {
                    h1.g7_2.a(
                        f3.b_2.a(ro.ixnenia.bringo.ma.R.drawable.common_ic_baseline_close_24, 0, composer),
                        f3.e_2.c(ro.ixnenia.bringo.ma.R.string.common_cd_close, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.y()
                }
                return Unit
            }

            else -> {
                val node = first as tp.m3_2
                val points = second as List<*>
                val polyline = node.a
                try {
                    qj.i_2.i(points, "points must not be null.")
                    polyline.a.S0(points)
                } catch (e: RemoteException) {
                    throw xk.j_2(e)
                }
                return Unit
            }
        }
    }
}
