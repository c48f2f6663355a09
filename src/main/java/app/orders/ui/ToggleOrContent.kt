/*
 * Acts as one of two two-argument lambdas, chosen by kind. Kind 0 is a composable body that draws
 * nothing and only skips its group when allowed. Any other kind passes a Boolean to S1 on the
 * node's map and rethrows a RemoteException as the result of xk.j_2.
 */
package app.orders.ui

import android.os.RemoteException
import androidx.compose.runtime.Composer

class ToggleOrContent(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as Composer
            val flags = p2 as Int
            if (!composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val node = p1 as tp.m3_2
            val enabled = p2 as Boolean
            val map = node.a
            try {
                map.a.S1(enabled)
            } catch (e: RemoteException) {
                throw xk.j_2(e)
            }
            Unit
        }
    }
}
