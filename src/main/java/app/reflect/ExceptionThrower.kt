/*
 * Defers throwing the held exception until this no-argument function is invoked.
 */
package app.reflect

import kotlin.jvm.internal.Lambda

class ExceptionThrower(val exception: Exception) : Lambda<Nothing>(0), Function0<Nothing> {
    override fun invoke(): Nothing {
        throw exception
    }
}
