/*
 * Provides a parameterless callable whose behaviour depends on id. Id 0 sets a Boolean
 * MutableState to true. Any other id treats target as a builder whose context sizes a memory
 * cache.
 */
package app.loyalty.ui

import android.app.ActivityManager
import androidx.compose.runtime.MutableState

class LazyAction(val target: Any, val id: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (id) {
            0 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                val builder = target as q9.p_2.a_2
                val cacheBuilder = ba.b_2.a_2()
                val context = builder.a
                // The default share is 0.2 and drops to 0.15 on low-RAM devices. If the
                // ActivityManager query throws, the share stays at 0.2.
                var percent = 0.2
                try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    // Low-RAM devices get a smaller share of memory for the cache.
                    if (activityManager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                    // Keep the default share.
                }
                cacheBuilder.b(percent, context)
                return cacheBuilder.a()
            }
        }
    }
}
