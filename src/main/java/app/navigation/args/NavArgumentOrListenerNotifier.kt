/*
 * Chooses by kind: 0 casts the value to a NavArgumentBuilder and makes it a non-nullable string
 * defaulting to empty, while any other kind hands the value to each function in the list p_2.i.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import x1.p_2

class NavArgumentOrListenerNotifier(kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = false
                builder.defaultValue = ""
            }
            // Passes the value to every registered listener while holding the shared lock
            else -> synchronized(p_2.c) {
                val listeners = p_2.i as List<*>
                // Calls run in list order while the lock is held, so an exception from one
                // listener stops the ones after it.
                for (index in 0 until listeners.size) {
                    @Suppress("UNCHECKED_CAST")
                    (listeners[index] as (Any?) -> Unit).invoke(value)
                }
            }
        }
    }

    private val kind: Int = kind
}
