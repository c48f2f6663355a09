/*
 * A single function object whose behaviour is picked by variant. With 0 it acts as an empty
 * composable body. Any other value passes the point list to node.a.a.zzw, wrapping a
 * RemoteException with xk.j_2.
 */
package app.orders.ui

import android.os.RemoteException
import androidx.compose.runtime.Composer

class ConfirmOrUpdateLambda(val variant: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // With no body to run, the group is skipped whenever shouldExecute reports that no
                // work is needed.
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val node = p1 as tp.m3_2
                val points = p2 as List<*>
                val polyline = node.a
                try {
                    polyline.a.zzw(points)
                } catch (e: RemoteException) {
                    throw xk.j_2(e)
                }
                return Unit
            }
        }
    }
}
