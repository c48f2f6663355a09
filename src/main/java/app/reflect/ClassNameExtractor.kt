/*
 * Maps a Class to its name, exposed as a shared one-argument function instance.
 */
package app.reflect

import kotlin.jvm.internal.Lambda

class ClassNameExtractor(arity: Int) : Lambda<String>(arity), Function1<Class<out Any?>, String> {
    override fun invoke(it: Class<out Any?>): String = it.name

    companion object {
        @JvmField
        val instance = ClassNameExtractor(1)
    }
}
