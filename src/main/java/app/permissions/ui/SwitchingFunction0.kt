/*
 * Dispatches on the stored kind: 0 runs the captured callback, 1 pairs visitor_status with
 * "validated" only when marketingOptIn is true (null counts as not), and other kinds read the
 * first ItemSource's value.
 */
package app.permissions.ui

import app.analytics.params.SignUpEvent
import catalog.ItemSource

internal class SwitchingFunction0(private val target: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> { (target as () -> Unit).invoke(); }
        1 -> { val status = if ((target as SignUpEvent.Builder).params.marketingOptIn == true) "validated" else "not validated"; "visitor_status" to status }
        else -> ((target as java.util.ArrayList<*>)[0] as ItemSource).value()
    }
}
