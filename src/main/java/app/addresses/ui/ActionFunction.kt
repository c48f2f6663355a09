/*
 * Single-argument callback that dispatches on kind: 0 clears focus on a FocusChangeCallback with
 * false, 1 assigns true to a DiskLruCache's k, and any other kind stores a Boolean argument.
 */
package app.addresses.ui

import focus.FocusChangeCallback
import okhttp3.internal.cache.DiskLruCache
import state.ValueHolder

// kind selects which action runs against the captured target.
class ActionFunction(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> (target as FocusChangeCallback).clearFocus(false)
            1 -> (target as DiskLruCache).k = true
            else -> (target as ValueHolder<Boolean>).value = arg as Boolean
        }
    }
}
